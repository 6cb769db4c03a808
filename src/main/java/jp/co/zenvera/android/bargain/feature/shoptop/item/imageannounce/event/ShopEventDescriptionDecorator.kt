/*
 * Finds price and discount expressions in an event description using a fixed list of regexes, and
 * builds an AnnotatedString that colors each match with the primary color. The matches are found
 * once, lazily, and buildAnnotatedString reuses them.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.event

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * 店舗イベントの説明文に含まれる価格・割引表現を検出し、
 * プライマリーカラーでハイライトする [AnnotatedString] を生成するデコレータ。
 *
 * 例:
 * - 「半額」「20％引」のキャンペーン訴求
 * - 商品価格表記（「100円」「150円」など）
 */
class ShopEventDescriptionDecorator(private val description: String) {

    /**
     * Ranges are ordered by regex, not by position in the text, and they may overlap. For "20％引き",
     * the 引 pattern, the 引き pattern and the ％ pattern all match, so their styles stack on the same
     * characters.
     */
    val matchRanges: List<IntRange> by lazy { findMatchRanges() }

    private fun findMatchRanges(): List<IntRange> {
        return priceRegexes
            .flatMap { regex -> regex.findAll(description).toList() }
            .map { matchResult -> matchResult.range }
    }

    fun buildAnnotatedString(): AnnotatedString = buildAnnotatedString {
        append(description)
        matchRanges.forEach { range ->
            addStyle(
                SpanStyle(color = ZenveraColor.primaryColor),
                start = range.first,
                end = range.last + 1
            )
        }
    }

    companion object {
        private val priceRegexes = listOf(
            Regex("[０-９0-9]+円"),
            Regex("[０-９0-9]+(円|％|%)引"),
            Regex("[０-９0-9]+(円|％|%)引き"),
            Regex("[０-９0-9]+(ポイント|倍|％|%)"),
            Regex("半額"),
        )
    }
}
