/*
 * Chooses the icon the empty-state layout draws and its size; CookpadSymbolEmptyIcon always takes
 * the 100x100dp default, while PainterEmptyIcon passes its own size to the base class.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

/**
 * アイコンの状態ごとのパラメータを持つ sealed class
 */
sealed class ZenveraEmptyIconState(
    val iconSize: DpSize = DpSize(100.dp, 100.dp)
) {
    class CookpadSymbolEmptyIcon(
        val cookpadSymbolType: CookpadSymbolType
    ) : ZenveraEmptyIconState()

    /**
     * This subclass has no default iconSize, so every caller must pass one.
     */
    class PainterEmptyIcon(
        val painter: Painter,
        iconSize: DpSize
    ) : ZenveraEmptyIconState(
        iconSize = iconSize
    )
}
