/*
 * Builds a light Material 3 color scheme from the design-system color tokens and provides it to a
 * content tree through MaterialTheme. Only colors are overridden, so typography and shapes stay at
 * the MaterialTheme defaults.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
fun ZenveraTheme(content: @Composable () -> Unit) {
    // onPrimary, onSecondary and onError are white, and every surface role named here is white, so
    // elevated surfaces stay white; roles not named keep the lightColorScheme defaults.
    val lightColorPalette = lightColorScheme(
        primary = ZenveraColor.background,
        onPrimary = ZenveraPalette.white,
        secondary = ZenveraColor.accent,
        onSecondary = ZenveraPalette.white,
        background = ZenveraColor.screenBackground,
        onBackground = ZenveraColor.disabled,
        surface = ZenveraPalette.white,
        onSurface = ZenveraColor.disabled,
        surfaceVariant = ZenveraPalette.white,
        surfaceTint = ZenveraPalette.white,
        error = ZenveraColor.error,
        onError = ZenveraPalette.white,
        surfaceContainer = ZenveraPalette.white,
        surfaceContainerHigh = ZenveraPalette.white
    )
    MaterialTheme(
        colorScheme = lightColorPalette,
        content = content,
    )
}
