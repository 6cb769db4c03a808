/*
 * Holds the inputs an avatar needs: an optional image URL, a chain name, a size preset and a fit
 * style that defaults to FitXY. It derives displayName, a label of up to four full-width
 * characters split over two lines, from the chain name.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar

data class ZenveraAvatarState(
    val imageUrl: String?,
    val chainName: String,
    val sizes: Sizes,
    val fitStyle: ZenveraAvatarImageTransformation.FitStyle = ZenveraAvatarImageTransformation.FitStyle.FitXY,
) {

    /**
     * アバターサイズ
     */
    enum class Sizes(val diameterDp: Int, val imageDiameterDp: Int, val textSizeDp: Int) {
        /**
         * Each preset's image diameter is 4 dp smaller than its outer diameter, e.g. 24 to 20.
         */
        SIZE_24(24, 20, 6),
        SIZE_32(32, 28, 10),
        SIZE_40(40, 36, 11),
        SIZE_48(48, 44, 13)
    }

    /**
     * 空白を除いたチェーン名の先頭4文字を全角にした名称（3文字以上なら2文字目の後で改行する）
     */
    val displayName: String
        get() =
            chainName
                .filter { !it.isWhitespace() }
                .take(4)
                .toFullWidth()
                .let {
                    // For example, "ab c" becomes "abc", then "ａｂｃ", then "ａｂ\nｃ"; results of one
                    // or two characters, or an empty one, stay on one line.
                    if (it.length in 3..4) {
                        "${it.take(2)}\n${it.substring(2)}"
                    } else {
                        it
                    }
                }

    /**
     * 1バイト文字を全角文字に変換する
     */
    private fun String.toFullWidth(): String =
        this.toCharArray()
            .map { char ->
                if (char.toString().toByteArray().size == 1) {
                    (char.code + 0xFEE0).toChar()
                } else {
                    // Characters that take several UTF-8 bytes, such as kana, are kept;
                    // single-byte ones move by 0xFEE0, so 'A' (0x41) becomes 'Ａ' (0xFF21).
                    char
                }
            }
            .joinToString("")

    companion object {
        // The placeholder has no image URL and keeps the default FitXY fit style.
        fun createPlaceholder(size: Sizes, chainName: String): ZenveraAvatarState =
            ZenveraAvatarState(
                imageUrl = null,
                chainName = chainName,
                sizes = size,
            )
    }
}
