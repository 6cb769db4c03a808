package jp.co.zenvera.android.bargain.common.ui.buttons.rippletheme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color

/**
 * A white ripple; its alpha levels are the theme's defaults, which follow the theme's light or
 * dark setting.
 */
@OptIn(ExperimentalMaterial3Api::class)
val WhiteRippleTheme = RippleConfiguration(color = Color.White)
