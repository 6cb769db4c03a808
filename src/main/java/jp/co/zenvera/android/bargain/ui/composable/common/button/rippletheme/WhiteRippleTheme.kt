package jp.co.zenvera.android.bargain.ui.composable.common.button.rippletheme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The ripple is always white, whatever the content or surrounding color.
 */
object WhiteRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.White

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Alpha levels are those for black content, chosen as if light whenever the system is not
        // in dark theme.
        return RippleTheme.defaultRippleAlpha(ZenveraPalette.black, isSystemInDarkTheme().not())
    }
}
