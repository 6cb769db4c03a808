package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color

/**
 * Ripple setting whose color is the tint; provide it through LocalRippleConfiguration. Alpha keeps
 * the theme's default.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ZenveraIconButtonRippleTheme(
    tint: Color,
): RippleConfiguration = RippleConfiguration(color = tint)
