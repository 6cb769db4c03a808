package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ZenveraIconButtonRippleTheme(
    private val tint: Color,
) : RippleTheme {

    @Composable
    override fun defaultColor(): Color = tint

    /**
     * Alpha follows the system dark setting rather than the app theme, and is derived with the
     * tint as the content color.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(
            contentColor = tint,
            lightTheme = !isSystemInDarkTheme(),
        )
}
