/*
 * Builds preview content for the reservation links section. A private two-argument overload wraps
 * the given groups in a ShopTopReservationLinksViewModel with shop ID 0 and empty callbacks. It
 * then passes that model, the same list and the phone number to the full section composable, so
 * taps only change the model's selection. The nested object holds two composable lambdas, and each
 * one stacks several section variants in a Column. A 16dp Spacer follows every section, including
 * the last, so each stack ends with a gap.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

// Preview form of the section: the given links and phone number, no dialog, no-op handlers.
@Composable
private fun ReservationLinksSection(reservationLinks: List<GroupedReservationLink>, tel: String?) =
    ReservationLinksSection(ShopTopReservationLinksViewModel(reservationLinks, 0L, {}, {}), reservationLinks, tel, null, {}, {}, {}, {})

/**
 * Composable functions singleton.
 */
internal object ComposableSingletons {

    /**
     * [ReservationLinksSectionKt]の単一オブジェクト。
     */
    object ReservationLinksSectionKt {

        // region Lambdas
        /**
         * 背景色を敷いて、各パターンの予約リンクセクションを並べる。
         */
        val sectionsOnBackground: @Composable () -> Unit = {
            Column(
                modifier = Modifier.background(color = ZenveraPalette.backgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // These calls pass only reservationLinks and tel, so they resolve to the private
                // preview overload rather than the full section.
                ReservationLinksSection(
                    reservationLinks = listOf(getReserveLink()),
                    tel = null
                )
                Spacer(modifier = Modifier.height(16.dp))

                // No groups, only a phone number, so the section has no links to show or select.
                ReservationLinksSection(
                    reservationLinks = emptyList(),
                    tel = "XX-XXXX-XXXX"
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Two groups and no phone number.
                ReservationLinksSection(
                    reservationLinks = listOf(
                        getCheckAvailabilityAndReserveLink(),
                        getConsultationAppointmentLink()
                    ),
                    tel = null
                )
                Spacer(modifier = Modifier.height(16.dp))

                // One group plus a phone number, so the link and the number appear together.
                ReservationLinksSection(
                    reservationLinks = listOf(getReserveLink()),
                    tel = "XX-XXXX-XXXX"
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Three groups, the most in this background stack, and no phone number.
                ReservationLinksSection(
                    reservationLinks = listOf(
                        getAcceptOrderLink(),
                        getTakeoutLink(),
                        getDeliveryLink()
                    ),
                    tel = null
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Two groups together with a phone number.
                ReservationLinksSection(
                    reservationLinks = listOf(
                        getPlaceOrderLink(),
                        getPrescriptionAppointmentLink()
                    ),
                    tel = "XX-XXXX-XXXX"
                )
                // This trailing spacer leaves 16dp below the last section.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        /**
         * リンク数の多いパターンの予約リンクセクションを並べる。
         */
        val sectionsWithManyLinks:@Composable () -> Unit = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Unlike the first lambda, this Column sets no background, so whatever lies behind
                // shows through.
                ReservationLinksSection(
                    reservationLinks = listOf(
                        getReserveLink(),
                        getCheckAvailabilityAndReserveLink(),
                        getConsultationAppointmentLink(),
                        getAcceptOrderLink()
                    ),
                    tel = null
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Three groups with a phone number.
                ReservationLinksSection(
                    reservationLinks = listOf(getTakeoutLink(), getDeliveryLink(), getPlaceOrderLink()),
                    tel = "XX-XXXX-XXXX"
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Five groups, the longest list in either lambda, with getReserveLink and two
                // other helpers repeated from the first section.
                ReservationLinksSection(
                    reservationLinks = listOf(
                        getPickUpAtStoreLink(),
                        getPrescriptionAppointmentLink(),
                        getReserveLink(),
                        getCheckAvailabilityAndReserveLink(),
                        getConsultationAppointmentLink()
                    ),
                    tel = null
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Four groups plus a phone number.
                ReservationLinksSection(
                    reservationLinks = listOf(
                        getTakeoutLink(),
                        getDeliveryLink(),
                        getPlaceOrderLink(),
                        getPrescriptionAppointmentLink()
                    ),
                    tel = "XX-XXXX-XXXX"
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // endregion
    }
}
