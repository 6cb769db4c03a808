/*
 * Renders an optional small caption in the theme's error colour that fades and expands in on
 * entry, and fades and shrinks on exit. It must be called inside an AnimatedVisibility content
 * block, because the render function is an extension on AnimatedVisibilityScope and
 * animateEnterExit is only available there.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

internal class AnimatedLabel(
    private val label: String?,
    private val leadingIcon: @Composable (() -> Unit)?,
) {
    @Composable
    fun AnimatedVisibilityScope.renderAnimatedLabel() {
        // A null label emits nothing, so the enclosing visibility block has no content to animate.
        if (label != null) {
            // The start inset depends only on whether a leading icon exists, not on its size: 36
            // dp with one, 8 dp without.
            Text(
                modifier = Modifier
                    .padding(start = if (leadingIcon != null) 36.dp else 8.dp)
                    .animateEnterExit(
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ),
                text = label,
                color = ZenveraColor.errorColor,
                style = ZenveraTypography.bodySmall
            )
        }
    }
}
