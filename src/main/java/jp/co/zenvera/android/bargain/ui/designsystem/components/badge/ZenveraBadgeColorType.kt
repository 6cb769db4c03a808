/*
 * Maps each of the two badge colour types to its ZenveraColor, primary or secondary, and looks it
 * up on every access.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.badge

import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

enum class ZenveraBadgeColorType {
    PRIMARY,
    SECONDARY
    ;

    val color: Color
        get() = when (this) {
            PRIMARY -> ZenveraColor.primaryColor
            SECONDARY -> ZenveraColor.secondaryColor
        }
}
