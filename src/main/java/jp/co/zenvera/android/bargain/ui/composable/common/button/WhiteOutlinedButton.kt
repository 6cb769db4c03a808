/*
 * Draws a transparent box with a 1 dp white rounded outline and a white click ripple, and places
 * the caller's content in its center. WhiteRippleTheme is provided as the ripple configuration
 * around the box, so the white ripple applies only inside this button. Clicks go through
 * clickableOnce, which receives the enabled flag.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.common.button.rippletheme.WhiteRippleTheme
import jp.co.zenvera.android.bargain.ui.composable.modifier.clickableOnce
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WhiteOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Providing the configuration here, rather than in the app theme, keeps the white ripple
    // scoped to this box and its content.
    CompositionLocalProvider(LocalRippleConfiguration provides WhiteRippleTheme) {
        // Modifier order matters. The caller's modifier comes first. clickableOnce comes next, so
        // the click area covers the whole outlined box, padding included. Padding is applied last,
        // so contentPadding (12 dp on every side by default) only insets the content inside the
        // border.
        Box(
            modifier = modifier
                .clickableOnce(enabled = enabled, onClick = onClick)
                .background(Color.Transparent)
                .border(1.dp, ZenveraPalette.white, RoundedCornerShape(4.dp))
                .padding(contentPadding),
            contentAlignment = Alignment.Center,
            content = content
        )
    }
}
