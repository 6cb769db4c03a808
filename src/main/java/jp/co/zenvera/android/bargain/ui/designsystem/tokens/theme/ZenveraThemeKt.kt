/*
 * Wraps content in MaterialTheme with defaultColors, so composables inside read these colors from
 * MaterialTheme.colors.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun ZenveraTheme(
    content: @Composable() () -> Unit,
) {
    MaterialTheme(
        colors = defaultColors,
        content = { content() },
    )
}
