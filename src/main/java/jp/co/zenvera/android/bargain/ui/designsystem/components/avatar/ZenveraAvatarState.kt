/*
 * Holds what an avatar needs to show a chain: an optional image URL, the chain name, one of four
 * fixed sizes and a fit style that defaults to FitXY. The companion builds it from a ShopModel,
 * and initialsLabel turns the name into at most two lines of full-width text.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.avatar

import jp.co.zenvera.android.bargain.model.shop.ShopModel

@Deprecated("")
data class ZenveraAvatarState(
    val imageUrl: String?,
    val chainName: String,
    val sizes: Sizes,
    val fitStyle: ZenveraAvatarImageTransformation.FitStyle = ZenveraAvatarImageTransformation.FitStyle.FitXY
) {

    companion object {

        fun fromShop(shop: ShopModel, size: Sizes): ZenveraAvatarState {
            return ZenveraAvatarState(
                imageUrl = shop.logoUrl,
                chainName = shop.chainName,
                sizes = size
            )
        }
    }

    val initialsLabel: String
        get() {
            // Whitespace is dropped before the four characters are taken, so spaces never count
            // toward the limit and are never shifted.
            val baseString = chainName
                .filter { it.isWhitespace().not() }
                .take(4)
                .toFullWidth()

            // For "Ab Cd" the base is "ＡｂＣｄ", which gives "Ａｂ" and "Ｃｄ" on two lines; a base of
            // one or two characters stays on one line.
            return when {
                baseString.isEmpty() -> ""
                baseString.length < 3 -> baseString
                else -> baseString.take(2) + "\n" + baseString.substring(2)
            }
        }

    // Shifts every character that encodes to a single byte into the full-width block.
    private fun String.toFullWidth(): String {
        return map { char ->
            when {
                // Kotlin's toByteArray uses UTF-8 by default, so only ASCII characters qualify;
                // 'A' (0x41) becomes 'Ａ' (0xFF21).
                char.toString().toByteArray().size == 1 -> char.plus(0xFEE0)
                else -> char
            }
        }.joinToString("")
    }

    enum class Sizes(
        val diameterDp: Int,
        val imageDiameterDp: Int,
        val textSizeDp: Int
    ) {
        SIZE_24(diameterDp = 24, imageDiameterDp = 20, textSizeDp = 6),
        SIZE_32(diameterDp = 32, imageDiameterDp = 28, textSizeDp = 10),
        SIZE_40(diameterDp = 40, imageDiameterDp = 36, textSizeDp = 11),
        SIZE_48(diameterDp = 48, imageDiameterDp = 44, textSizeDp = 13)
    }
}
