/*
 * Wraps content so that it slides up from below when visible turns true and slides back down when
 * it turns false. Both offset lambdas return the content's full height, so the content starts and
 * ends entirely below its resting place. Entry takes 250 ms and exit 200 ms, both at constant
 * speed.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BottomSlideInOutContent(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(250, easing = LinearEasing),
                initialOffsetY = { it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(200, easing = LinearEasing),
                targetOffsetY = { it }
            )
        ) {
            // When the exit ends, AnimatedVisibility removes this content from composition, so it
            // takes no space and loses its state.
            content()
        }
    }
}
