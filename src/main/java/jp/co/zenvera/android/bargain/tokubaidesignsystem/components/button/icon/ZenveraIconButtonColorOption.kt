/*
 * Fixed pairs of icon tint and background color, one pair for each icon-button style.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon

import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * Sealed, so White and Black are the only options, and each one passes both colors to this
 * constructor.
 */
sealed class ZenveraIconButtonColorOption(
    val tint: Color,
    val backgroundColor: Color
) {
    data object White : ZenveraIconButtonColorOption(
        tint = ZenveraColor.success,
        backgroundColor = ZenveraPalette.white
    )

    /**
     * The White pair reversed: the success color fills the background and the tint is white.
     */
    data object Black : ZenveraIconButtonColorOption(
        tint = ZenveraPalette.white,
        backgroundColor = ZenveraColor.success
    )
}
