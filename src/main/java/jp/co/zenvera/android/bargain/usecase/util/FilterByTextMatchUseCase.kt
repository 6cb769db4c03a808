/*
 * Filters a list by whether any of each item's texts contains a query, matching the query's last
 * character loosely. A trailing letter that isAlphabetic(true) accepts is dropped. The last
 * character is then reduced to the first char of its NFD form, and a small kana becomes a large
 * one. Item texts get the same reduction at the same index, so only that one position is compared
 * loosely.
 */
package jp.co.zenvera.android.bargain.usecase.util

import java.text.Normalizer
import javax.inject.Inject
import jp.co.zenvera.android.common.extension.isAlphabetic
import jp.co.zenvera.android.common.extension.toggleKana

class FilterByTextMatchUseCase @Inject constructor() {

    /**
     * filterText で filterTargetList をフィルタリングします。
     * @param filterText フィルタに使用するテキスト
     * @param targetText フィルタ対象のリストの Item から文字を取り出す方法
     * @param filterTargetList フィルタをかけられる対象のリスト
     * @param emptyFilterResult filterText が空の場合に返すリスト
     * @return フィルタリング後のリスト
     */
    fun <T> filterByText(
        filterText: String,
        targetText: (T) -> List<String>,
        filterTargetList: List<T>,
        emptyFilterResult: List<T> = filterTargetList,
    ): List<T> {
        // An empty query skips matching and returns emptyFilterResult, which defaults to the whole
        // input list.
        if (filterText.isEmpty()) {
            return emptyFilterResult
        }

        // This index is taken before the last character may be dropped. After a drop it equals the
        // new length, so normalizeCharAt leaves the query unchanged.
        val targetCharIndex = filterText.lastIndex

        // 仮名の小文字と大文字の違いを無視するため、filterText の最後の文字を NFD で正規化して大文字にする
        val normalizedFilterText = run {
            // 最後の文字がアルファベットの場合は取り除く
            val lastFilterChar = filterText.last().let { c -> if (c.isAlphabetic(true)) null else c }
            filterText.dropLast(1) + (lastFilterChar?.toString() ?: "")
        }.normalizeCharAt(targetCharIndex)
        return filterTargetList.filter { itemText ->
            val normalizedItemText = targetText(itemText).map { text -> text.normalizeCharAt(targetCharIndex) }
            normalizedItemText.any { text ->
                // ひらがなの小文字と大文字の違いも無視するため、itemText も正規化
                text.contains(normalizedFilterText) || text.contains(normalizedFilterText.toggleKana())
            }
        }
    }

    /**
     * An index at or past the end finds no char, so the string comes back unchanged.
     */
    private fun String.normalizeCharAt(index: Int): String {
        // 対象の文字を NFD で分解して先頭の文字だけを使い、小文字の仮名は大文字にする
        val char = getOrNull(index)?.let { Normalizer.normalize(it.toString(), Normalizer.Form.NFD)[0] }?.toLargeKana()
        val (before, after) = take(index) to if (index < length) substring(index + 1) else ""
        return before + (char?.toString() ?: "") + after
    }

    /**
     * 仮名の小文字を対応する大文字に変換する
     * @return 対応する大文字。それ以外の文字はそのまま返す
     */
    private fun Char.toLargeKana(): Char {
        return when (this) {
            'ぁ' -> 'あ'
            'ぃ' -> 'い'
            'ぅ' -> 'う'
            'ぇ' -> 'え'
            'ぉ' -> 'お'
            'っ' -> 'つ'
            'ゃ' -> 'や'
            'ゅ' -> 'ゆ'
            'ょ' -> 'よ'
            'ゎ' -> 'わ'
            'ゕ' -> 'か'
            'ゖ' -> 'け'
            'ァ' -> 'ア'
            'ィ' -> 'イ'
            'ゥ' -> 'ウ'
            'ェ' -> 'エ'
            'ォ' -> 'オ'
            'ッ' -> 'ツ'
            'ャ' -> 'ヤ'
            'ュ' -> 'ユ'
            'ョ' -> 'ヨ'
            'ヮ' -> 'ワ'
            'ヵ' -> 'カ'
            'ヶ' -> 'ケ'
            else -> this
        }
    }
}
