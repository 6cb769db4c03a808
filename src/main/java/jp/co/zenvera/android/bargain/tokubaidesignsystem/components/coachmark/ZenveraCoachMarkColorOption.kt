/*
 * Defines the two fixed colour pairings for a coach mark. Each is a singleton that takes its
 * container and content colours from the design tokens, so callers choose a named option rather
 * than raw colours.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark

import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

sealed class ZenveraCoachMarkColorOption(val containerColor: Color, val contentColor: Color) {
    data object White :
        ZenveraCoachMarkColorOption(
            containerColor = ZenveraPalette.white,
            contentColor = ZenveraColor.disabled
        )

    data object Black :
        ZenveraCoachMarkColorOption(
            containerColor = ZenveraPalette.blackOpaque,
            contentColor = ZenveraPalette.white
        )
}
