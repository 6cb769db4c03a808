/*
 * Maps watch category ids to fixed ARGB colors held as private constants, and also exposes one of
 * those colors directly. It is marked deprecated in favour of taking colors from the theme.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.colors

import androidx.compose.ui.graphics.Color

@Deprecated("使い方が分からず将来的に使い道がないかもしれないため。常に Theme から取得するようにしてください。")
object KufuPalette {
    private val colorCategory2And4 = Color(0xFF00AEBD)

    private val colorCategory3 = Color(0xFFCB9100)

    private val colorCategory5And10 = Color(0xFF6D8E0B)

    private val colorCategory11And18 = Color(0xFF0099D5)

    private val colorCategory12 = Color(0xFF1A77DA)

    private val colorCategory13To15And19 = Color(0xFFE24B32)

    private val colorCategory17 = Color(0xFFF58600)

    private val colorCategory22 = Color(0xFFED177F)

    private val colorCategory23 = Color(0xFF313E42)

    private val colorCategory24 = Color(0xFF5E52CB)

    private val colorUnused = Color(0xFFE92B48)

    // Color for a watch category id; null for ids without a color.
    fun colorForCategory(watchCategoryId: Int): Color? {
        // Several id groups share one constant: ids 3, 6, 7, 9, 16, 20 and 21 all resolve to
        // colorCategory3. Each id appears in at most one branch, so the order of branches does not
        // change the result.
        return when (watchCategoryId) {
            12 -> colorCategory12
            2, 4 -> colorCategory2And4
            13, 14, 15, 19 -> colorCategory13To15And19
            24 -> colorCategory24
            11, 18 -> colorCategory11And18
            22 -> colorCategory22
            23 -> colorCategory23
            16 -> colorCategory3
            17 -> colorCategory17
            5, 10 -> colorCategory5And10
            20, 21 -> colorCategory3
            6, 7 -> colorCategory3
            3, 9 -> colorCategory3
            else -> null
        }
    }

    /**
     * Returns the same color that colorForCategory gives for ids 5 and 10.
     */
    fun getCategory5And10Color(): Color = colorCategory5And10
}
