/*
 * Pairs a shop announcement with the shop's style and, during composition, turns the event's start
 * and end times into a status label in the shop's background colour. label() reads the current
 * time on each call and returns null when either time is missing. Otherwise it picks the first
 * matching status in a fixed order.
 */
package jp.co.zenvera.android.bargain.shopannouncements.data

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.model.ShopAnnouncement

import org.threeten.bp.ZonedDateTime

data class ShopAnnounce(
    val announce: ShopAnnouncement,
    private val shopStyle: BargainShopStyle
) {
    @Composable
    fun label(): LabelViewState? {
        var labelViewState by remember { mutableStateOf(LabelViewState("", 0)) }
        val now = ZonedDateTime.now()
        val eventStartedAt = announce.eventStarted
        val eventEndedAt = announce.eventEnded
        val notYetSale = eventStartedAt != null && now < eventStartedAt
        val isToday =
            eventStartedAt?.let { now.toLocalDate() == eventStartedAt.toLocalDate() } ?: false
                    && eventEndedAt?.let { now.toLocalDate() == eventEndedAt.toLocalDate() } ?: false
        val isLastDay = eventEndedAt?.let { now.toLocalDate() == eventEndedAt.toLocalDate() } ?: false
        val onSale = eventEndedAt != null && now < eventEndedAt

        if (eventStartedAt == null || eventEndedAt == null) {
            return null
        }

        // The order settles overlaps. Take an event from 10:00 to 18:00 today: at 09:00 it is not
        // yet on sale, and at 12:00 it is today. An event that started earlier and ends today is
        // on its last day. Only dates are compared, so "today" and "last day" stay until that date
        // changes, even after the end time.
        labelViewState = when {
            notYetSale -> LabelViewState(
                labelText = stringResource(R.string.shop_announce_label_not_yet_sale),
                labelColor = shopStyle.backgroundColor
            )

            isToday -> LabelViewState(
                labelText = stringResource(R.string.shop_announce_label_today),
                labelColor = shopStyle.backgroundColor
            )

            isLastDay -> LabelViewState(
                labelText = stringResource(R.string.shop_announce_label_last_day),
                labelColor = shopStyle.backgroundColor
            )

            onSale -> LabelViewState(
                labelText = stringResource(R.string.shop_announce_label_on_sale),
                labelColor = shopStyle.backgroundColor
            )

            else -> LabelViewState(
                labelText = stringResource(R.string.shop_announce_label_ended),
                labelColor = shopStyle.backgroundColor
            )
        }

        return labelViewState
    }

    /**
     * labelColor holds a packed ARGB colour int.
     */
    data class LabelViewState(val labelText: String, @ColorInt val labelColor: Int)
}
