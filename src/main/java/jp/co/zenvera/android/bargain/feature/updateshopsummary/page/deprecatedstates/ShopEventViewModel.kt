/*
 * Builds a shop event's description as styled text. The text comes from a string resource chosen
 * by the event's date type, and then price, discount, point and half-price phrases in it are
 * colored with the primary color. The description property is delegated to CacheContextValue,
 * which is built with buildDescription as its producer, and the decorator finds its matches lazily
 * once per instance.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter

@Deprecated("Deprecated")
open class ShopEventViewModel(private val shopEvent: ShopEvent) {

    private val dateType = shopEvent.dateType

    private val descriptionCache: CacheContextValue<AnnotatedString> = CacheContextValue {
        buildDescription(this)
    }

    open val Context.description: AnnotatedString by descriptionCache

    /**
     * Gives callers the same delegated value without needing a Context receiver in scope.
     */
    fun description(context: Context): AnnotatedString = context.description

    private fun buildDescription(context: Context): AnnotatedString {
        val description = when (dateType) {
            ShopEvent.DateType.DAY -> context.getString(
                R.string.E0,
                shopEvent.dateValue,
                shopEvent.description
            )
            ShopEvent.DateType.DAY_OF_WEEK -> context.getString(
                R.string.D0,
                BargainDateTimeFormatter.weekday.format(shopEvent.toDayOfWeek()),
                shopEvent.description
            )
            // An empty string produces no matches, so the result is an empty AnnotatedString.
            ShopEvent.DateType.OTHER -> ""
        }

        return ShopEventDescriptionDecorator(description)
            .toAnnotatedString()
    }

    /**
     * It decorate some of event description with ornaments.
     */
    class ShopEventDescriptionDecorator(private val description: String) {

        private val matches by lazy { findMatches() }

        fun toAnnotatedString(): AnnotatedString {
            val builder = AnnotatedString.Builder(description)
            matches.forEach {
                // Regex ranges are inclusive, so "100円" at 0..3 is styled with addStyle(start 0,
                // end 4).
                builder.addStyle(
                    SpanStyle(color = ZenveraColor.primaryColor),
                    it.first,
                    it.last + 1 // needs exclusive last position
                )
            }
            return builder.toAnnotatedString()
        }

        private fun findMatches(): List<IntRange> {
            // Results from all patterns are concatenated without removing duplicates, so "10%引き"
            // gets three overlapping ranges: "10%引", "10%引き" and "10%".
            return patterns.map { it.findAll(description) }.flatMap { it.toList() }.map { it.range }
        }

        companion object {

            private val patterns = listOf(
                Regex("[０-９0-9]+円"),
                Regex("[０-９0-9]+(円|％|%)引"),
                Regex("[０-９0-9]+(円|％|%)引き"),
                Regex("[０-９0-9]+(ポイント|倍|％|%)"),
                Regex("半額")
            )
        }
    }

}
