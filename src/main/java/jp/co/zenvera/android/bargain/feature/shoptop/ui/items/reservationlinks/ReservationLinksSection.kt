/*
 * Draws a shop's reservation and order buttons from a list of grouped links, an optional brand
 * button below them, and a service-picker dialog when a dialog type is set.
 * ReservationLinksSection hands the list to ReservationLinksContent, which picks a layout from the
 * list size and builds it from RowOfReservationButtons and ReservationButton. A button click
 * reports only its GroupedReservationLink.Type upward through onClickButton, and the caller
 * decides whether to pass that type back as showDialogType. The dialog's links come from the view
 * model by that type, and confirming or dismissing goes back out through onConfirmedService and
 * onDismiss.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.data.R
import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.data.model.reservationlinks.ReservationLink
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks.components.SelectServiceDialog
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.IconicText
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * One shared instance per type, each holding a type and an empty link list, so they describe a
 * button kind without carrying any real links.
 */
private val reserveLink = GroupedReservationLink(GroupedReservationLink.Type.RESERVE, emptyList())
private val checkAvailabilityAndReserveLink =
    GroupedReservationLink(GroupedReservationLink.Type.CHECK_AVAILABILITY_AND_RESERVE, emptyList())
private val consultationAppointmentLink =
    GroupedReservationLink(GroupedReservationLink.Type.MAKE_CONSULTATION_APPOINTMENT, emptyList())
private val acceptOrderLink =
    GroupedReservationLink(GroupedReservationLink.Type.ACCEPT_ORDER, emptyList())
private val takeoutLink =
    GroupedReservationLink(GroupedReservationLink.Type.TAKEOUT, emptyList())
private val deliveryLink =
    GroupedReservationLink(GroupedReservationLink.Type.DELIVERY, emptyList())
private val placeOrderLink =
    GroupedReservationLink(GroupedReservationLink.Type.PLACE_ORDER, emptyList())
private val prescriptionAppointmentLink =
    GroupedReservationLink(GroupedReservationLink.Type.MAKE_PRESCRIPTION_APPOINTMENT, emptyList())
private val pickUpAtStoreLink =
    GroupedReservationLink(GroupedReservationLink.Type.PICK_UP_AT_STORE, emptyList())

/**
 * Each getter returns the same top-level instance on every call, so callers can compare results by
 * identity as well as by value.
 */
fun getReserveLink(): GroupedReservationLink = reserveLink
fun getCheckAvailabilityAndReserveLink(): GroupedReservationLink = checkAvailabilityAndReserveLink
fun getConsultationAppointmentLink(): GroupedReservationLink = consultationAppointmentLink
fun getAcceptOrderLink(): GroupedReservationLink = acceptOrderLink
fun getTakeoutLink(): GroupedReservationLink = takeoutLink
fun getDeliveryLink(): GroupedReservationLink = deliveryLink
fun getPlaceOrderLink(): GroupedReservationLink = placeOrderLink
fun getPrescriptionAppointmentLink(): GroupedReservationLink = prescriptionAppointmentLink
fun getPickUpAtStoreLink(): GroupedReservationLink = pickUpAtStoreLink

@Composable
fun ReservationLinksSection(
    viewModel: ShopTopReservationLinksViewModel,
    models: List<GroupedReservationLink>,
    onBrandButton: String?,
    showDialogType: GroupedReservationLink.Type?,
    onClickButton: (GroupedReservationLink.Type) -> Unit,
    onClickTel: (String) -> Unit,
    onConfirmedService: (ReservationLink) -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog is composed only while a type is set, so clearing showDialogType in onDismiss or
    // after onConfirmedService is what closes it.
    if (showDialogType != null) {
        // The view model is asked again for the links on each recomposition while the dialog is
        // open, not cached here.
        val dialogLinks = viewModel.getLinksByType(showDialogType)
        SelectServiceDialog(
            reservationLinks = dialogLinks,
            onClick = onConfirmedService,
            onDismiss = onDismiss,
        )
    }

    // The button content is drawn whether or not the dialog is showing, so the dialog sits over an
    // unchanged section.
    ReservationLinksContent(
        links = models,
        onBrandButton = onBrandButton,
        onReservationClick = { onClickButton(it) },
        onBrandClick = onClickTel,
    )
}

@Composable
private fun ReservationLinksContent(
    links: List<GroupedReservationLink>,
    onBrandButton: String?,
    onReservationClick: (GroupedReservationLink.Type) -> Unit = {},
    onBrandClick: (String) -> Unit = {},
) {
    // Stacks the button rows from the size-based layout, then the optional brand button, in that
    // order.
    Column(modifier = Modifier) {
        // The layout depends only on how many links there are: zero, exactly two, or any other
        // count, including one.
        when (links.size) {
            // With no links, only an 8dp gap is drawn, though the brand button below can still
            // appear.
            0 -> Spacer(Modifier.height(8.dp))
            // Two links get their own branch because their layout depends on whether the brand
            // button is present.
            2 -> {
                Spacer(Modifier.height(16.dp))
                // With a brand button, both links share one row as primary buttons; without it,
                // they stack full width as one primary and one secondary button.
                if (onBrandButton != null) {
                    // Side-by-side layout
                    RowOfReservationButtons(
                        firstType = links[0].type,
                        secondType = links[1].type,
                        onClick = onReservationClick,
                        isPrimary = true,
                    )
                } else {
                    // Stacked layout
                    ReservationButton(
                        type = links[0].type,
                        isPrimary = true,
                        onClick = onReservationClick,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth(),
                    )
                    // This 8dp gap matches the gap drawn before each secondary row in the general
                    // branch.
                    Spacer(Modifier.height(8.dp))
                    ReservationButton(
                        type = links[1].type,
                        isPrimary = false,
                        onClick = onReservationClick,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth(),
                    )
                }
            }

            else -> {
                // Covers one link and three or more, for example 3 gives one full-width primary
                // button then one secondary pair, and 4 gives a primary pair then a secondary
                // pair.
                Spacer(Modifier.height(16.dp))

                // Primary row
                var startIndex = 0
                // For an even count, the first two links form the primary row, so the rest is
                // still an even number of links.
                if (links.size % 2 == 0) {
                    // Even => pairs
                    RowOfReservationButtons(
                        firstType = links[0].type,
                        secondType = links[1].type,
                        onClick = onReservationClick,
                        isPrimary = true,
                    )
                    // Pairing starts after the primary pair, so for 6 links the secondary rows are
                    // (2,3) and (4,5).
                    startIndex = 2
                } else {
                    // Odd => single first row
                    ReservationButton(
                        type = links[0].type,
                        isPrimary = true,
                        onClick = onReservationClick,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth(),
                    )
                    // For an odd count, only one link is primary, which leaves an even remainder;
                    // with one link, startIndex is 1 and the loop below never runs.
                    startIndex = 1
                }

                // Remaining pairs (secondary)
                var i = startIndex
                // The remainder after startIndex is always even, so links[i + 1] stays in range,
                // for example 5 links give rows (1,2) and (3,4).
                while (i < links.size) {
                    Spacer(Modifier.height(8.dp))
                    RowOfReservationButtons(
                        firstType = links[i].type,
                        secondType = links[i + 1].type,
                        onClick = onReservationClick,
                        isPrimary = false,
                    )
                    // Steps two links at a time because each row holds exactly two buttons.
                    i += 2
                }
            }
        }

        // The brand button is tied to onBrandButton being non-null, the same value that chooses
        // between the side-by-side and stacked layouts for two links.
        if (onBrandButton != null) {
            Spacer(Modifier.height(8.dp))
            ZenveraOutlinedButton(
                onClick = { onBrandClick(onBrandButton) },
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
            ) {
                // The label is a formatted string resource with onBrandButton passed as its format
                // argument, and the same string goes to onBrandClick when the button is tapped.
                IconicText(
                    text = stringResource(
                        id = R.string.shoptop_to_offset_of_store_brand_button,
                        onBrandButton,
                    ),
                    style = ZenveraTypography.buttonLabel.copy(fontWeight = FontWeight.Bold),
                    textColor = ZenveraColor.onOutlinedButton,
                    iconSize = 16.dp,
                    iconColor = ZenveraColor.onOutlinedButton,
                )
            }
        }
    }
}

/**
 * Lays out two buttons of equal weight that share one style. The 12dp outer and 4dp inner padding
 * leave an 8dp gap between them, and the row lines up with the full-width buttons, which use 12dp
 * on each side.
 */
@Composable
private fun RowOfReservationButtons(
    firstType: GroupedReservationLink.Type,
    secondType: GroupedReservationLink.Type,
    onClick: (GroupedReservationLink.Type) -> Unit,
    isPrimary: Boolean,
) {
    Row(modifier = Modifier) {
        ReservationButton(
            type = firstType,
            isPrimary = isPrimary,
            onClick = onClick,
            modifier = Modifier
                .padding(start = 12.dp, end = 4.dp)
                .weight(1f),
        )
        ReservationButton(
            type = secondType,
            isPrimary = isPrimary,
            onClick = onClick,
            modifier = Modifier
                .padding(start = 4.dp, end = 12.dp)
                .weight(1f),
        )
    }
}

/**
 * Draws one button whose label comes from type.buttonTextId and whose click passes that same type
 * to onClick. isPrimary chooses the primary or secondary button style and the matching text and
 * icon colors, while the caller's modifier sets the width and padding.
 */
@Composable
private fun ReservationButton(
    type: GroupedReservationLink.Type,
    isPrimary: Boolean,
    onClick: (GroupedReservationLink.Type) -> Unit,
    modifier: Modifier,
) {
    if (isPrimary) {
        ZenveraPrimaryButton(
            onClick = {
                onClick(type)
            },
            modifier = modifier,
        ) {
            IconicText(
                text = stringResource(type.buttonTextId),
                style = ZenveraTypography.buttonLabel
                    .copy(fontWeight = FontWeight.Bold),
                textColor = ZenveraPalette.onPrimaryButton,
                iconSize = 16.dp,
                iconColor = ZenveraPalette.onPrimaryButton,
            )
        }
    } else {
        ZenveraSecondaryButton(
            onClick = {
                onClick(type)
            },
            modifier = modifier,
        ) {
            IconicText(
                text = stringResource(type.buttonTextId),
                style = ZenveraTypography.buttonLabel
                    .copy(fontWeight = FontWeight.Bold),
                textColor = ZenveraColor.onSecondaryButton,
                iconSize = 16.dp,
                iconColor = ZenveraColor.onSecondaryButton,
            )
        }
    }
}
