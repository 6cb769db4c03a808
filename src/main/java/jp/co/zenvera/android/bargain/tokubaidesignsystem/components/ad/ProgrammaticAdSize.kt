/*
 * Restricts ad slots to a closed set of fixed dp sizes, landscape 320 by 100 and rectangle 300 by
 * 250, which ProgrammaticAd applies through width and height.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.ad

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 広告サイズ
 *
 * @property width 広告領域の幅
 * @property height 広告領域の高さ
 */
sealed class ProgrammaticAdSize(private val widthValue: Dp, private val heightValue: Dp) {
    /**
     * 横長サイズ
     */
    data object LandScape : ProgrammaticAdSize(320.dp, 100.dp)

    /**
     * 四角形サイズ
     */
    data object RectAngle : ProgrammaticAdSize(300.dp, 250.dp)

    val width: Dp
        get() = widthValue
    val height: Dp
        get() = heightValue
}
