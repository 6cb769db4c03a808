/*
 * Holds a shop's logo URL and derives a short two-line text from the chain name. Spaces are
 * removed, the first two characters form line one and the next up to two form line two. ASCII
 * letters and digits are converted to their full-width forms.
 */
package jp.co.zenvera.android.bargain.ui.state

/**
 * 店舗ロゴUI向けの状態
 *
 */
class ShopLogoViewState(
    val imageUrl: String?,
    val chainName: String?,
) {
    /**
     * Example: "ab cd e" becomes "abcde", then "ab" + "\ncd", then "ａｂ\nｃｄ". The input "abc" gives
     * "ａｂ\nｃ", and null gives "". Characters after the fourth are dropped, and only ASCII spaces
     * are removed.
     */
    val normalizedName: String = chainName?.let {
        val name = it.replace(" ", "")
        val first = name.take(2)
        val second = if (name.length > 2) {
            "\n" + name.substring(2, minOf(4, name.length))
        } else {
            ""
        }
        (first + second).toFullWidth()
    } ?: ""

    /**
     * Characters outside the map, such as kana, kanji and symbols, pass through unchanged.
     */
    private fun String.toFullWidth(): String = this.map { FULL_WIDTH_MAP[it] ?: it }.joinToString("")

    companion object {
        // Only a–z, A–Z and 0–9 are mapped.
        private val FULL_WIDTH_MAP: Map<Char, Char> = mapOf(
            'a' to 'ａ','b' to 'ｂ','c' to 'ｃ','d' to 'ｄ','e' to 'ｅ','f' to 'ｆ','g' to 'ｇ','h' to 'ｈ','i' to 'ｉ','j' to 'ｊ',
            'k' to 'ｋ','l' to 'ｌ','m' to 'ｍ','n' to 'ｎ','o' to 'ｏ','p' to 'ｐ','q' to 'ｑ','r' to 'ｒ','s' to 'ｓ','t' to 'ｔ',
            'u' to 'ｕ','v' to 'ｖ','w' to 'ｗ','x' to 'ｘ','y' to 'ｙ','z' to 'ｚ',
            'A' to 'Ａ','B' to 'Ｂ','C' to 'Ｃ','D' to 'Ｄ','E' to 'Ｅ','F' to 'Ｆ','G' to 'Ｇ','H' to 'Ｈ','I' to 'Ｉ','J' to 'Ｊ',
            'K' to 'Ｋ','L' to 'Ｌ','M' to 'Ｍ','N' to 'Ｎ','O' to 'Ｏ','P' to 'Ｐ','Q' to 'Ｑ','R' to 'Ｒ','S' to 'Ｓ','T' to 'Ｔ',
            'U' to 'Ｕ','V' to 'Ｖ','W' to 'Ｗ','X' to 'Ｘ','Y' to 'Ｙ','Z' to 'Ｚ',
            '0' to '０','1' to '１','2' to '２','3' to '３','4' to '４','5' to '５','6' to '６','7' to '７','8' to '８','9' to '９',
        )
    }
}
