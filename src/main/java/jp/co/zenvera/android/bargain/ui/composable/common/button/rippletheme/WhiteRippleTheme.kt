package jp.co.zenvera.android.bargain.ui.composable.common.button.rippletheme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.ui.graphics.Color

/**
 * The ripple is always white, whatever the content or surrounding color. Its alpha levels are the
 * theme's defaults.
 */
@OptIn(ExperimentalMaterialApi::class)
val WhiteRippleTheme = RippleConfiguration(color = Color.White)
