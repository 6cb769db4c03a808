/*
 * Renders a white, centered box with a 1dp rounded primary-colored border that acts as a button,
 * routing clicks through clickableOnce while WhiteRippleTheme supplies the ripple configuration
 * for everything inside.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.buttons.rippletheme.WhiteRippleTheme
import jp.co.zenvera.android.bargain.ui.composable.modifier.clickableOnce
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * The caller's modifier is applied first, so any size or offset it sets bounds the clickable area;
 * enabled is passed straight to clickableOnce.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhiteOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Provided only around this Box, so the ripple setting affects this button and its content,
    // not sibling composables.
    CompositionLocalProvider(LocalRippleConfiguration provides WhiteRippleTheme) {
        // Clickable comes before background, border and padding, so the press area covers the
        // whole box including the border, while the padding insets only the content.
        Box(
            modifier = modifier
                .clickableOnce(enabled) { onClick() }
                .background(Color.White)
                .border(1.dp, ZenveraPalette.primary, RoundedCornerShape(4.dp))
                .padding(contentPadding),
            content = content,
            contentAlignment = Alignment.Center,
        )
    }
}
