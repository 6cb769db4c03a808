/*
 * Holds a fixed set of card tint colors and picks one for a watch category id. Only five tints are
 * public; the others are reached only through the lookup.
 */
package jp.co.zenvera.android.bargain.common.ui.colors

import androidx.compose.ui.graphics.Color

object KufuPalette {
    val cardTintPrimary: Color = Color(0xFF_6D8E0B)
    private val cardTintDark: Color = Color(0xFF_009970)
    private val cardTintSoft: Color = Color(0xFF_E24B32)
    val cardTintExtra: Color = Color(0xFF_E92B48)
    val cardTintAccent: Color = Color(0xFF_1A77DA)
    val cardTintCool: Color = Color(0xFF_00AEBD)
    private val cardTintDefault: Color = Color(0xFF_CB9100)
    private val cardTintWarm: Color = Color(0xFF_ED177F)
    private val cardTintMuted: Color = Color(0xFF_0099D5)
    private val cardTintDeep: Color = Color(0xFF_313E42)
    val cardTintBright: Color = Color(0xFF_F58600)
    private val cardTintLight: Color = Color(0xFF_5E52CB)

    /**
     * Ids with no branch, such as 1, 8, 0 or 37, get cardTintDefault, the same as the second
     * group. For example, 12 gives cardTintAccent and 8 gives cardTintDefault.
     */
    fun colorForWatchCategory(watchCategoryId: Int): Color = when (watchCategoryId) {
        5, 10, 27, 28 -> cardTintPrimary
        7, 21, 16, 6, 36, 3, 9, 30, 20, 29 -> cardTintDefault
        17, 25, 33 -> cardTintBright
        14, 15, 26, 19, 13 -> cardTintSoft
        2, 4 -> cardTintCool
        12 -> cardTintAccent
        22 -> cardTintWarm
        23 -> cardTintDeep
        34, 24, 32 -> cardTintLight
        31 -> cardTintDark
        18, 11, 35 -> cardTintMuted
        else -> cardTintDefault
    }
}
