/*
 * Pairs a shop event model with the shop's style and formats the event's recurring period for
 * display. The model has the same simple name as this class, so it is written out in full.
 * period() picks a string resource by the event's date type and fills it with the day of the month
 * or the weekday text. OTHER gives an empty string.
 */
package jp.co.zenvera.android.bargain.shopannouncements.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter

data class ShopEvent(
    val event: jp.co.zenvera.android.bargain.data.model.ShopEvent,
    val shopStyle: BargainShopStyle
) {
    @Composable
    fun period(): String {
        var formattedEventPeriod by remember { mutableStateOf("") }
        // The weekday is formatted on every call, even when the date type does not use it.
        val dayOfWeek = BargainDateTimeFormatter.weekday.format(event.dayOfWeek)
        when (event.dateType) {
            jp.co.zenvera.android.bargain.data.model.ShopEvent.DateType.DAY -> {
                formattedEventPeriod = stringResource(R.string.shop_event_period_day, event.dayOfMonth.toString())
            }

            jp.co.zenvera.android.bargain.data.model.ShopEvent.DateType.DAY_OF_WEEK -> {
                // Uses the weekday text formatted from dayOfWeek above.
                formattedEventPeriod = stringResource(R.string.shop_event_period_day_of_week, dayOfWeek)
            }

            jp.co.zenvera.android.bargain.data.model.ShopEvent.DateType.OTHER -> {
                formattedEventPeriod = ""
            }
        }

        return formattedEventPeriod
    }
}
