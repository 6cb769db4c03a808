package jp.co.zenvera.android.bargain.common.ui.buttons.rippletheme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * Alpha comes from the palette tint rather than white, and follows the system dark setting rather
 * than any app theme.
 */
object WhiteRippleTheme : RippleTheme {
  @Composable
  override fun defaultColor(): Color = Color.White

  @Composable
  override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
    contentColor = ZenveraPalette.tint26,
    lightTheme = !isSystemInDarkTheme()
  )
}
