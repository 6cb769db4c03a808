/*
 * Shows or hides its content with a vertical slide inside a Column aligned to the top start. The
 * caller's visible flag alone drives the animation. Once the exit slide finishes, the content
 * leaves composition.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun BottomSlideInOutContent(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both offsets use the content's full height ({ it }), so it enters from just below its
        // own bounds and exits back down. Entry takes 250 ms and exit 200 ms, with no delay.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 250,
                    delayMillis = 0,
                    easing = FastOutSlowInEasing
                ),
                initialOffsetY = { it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 0,
                    easing = FastOutSlowInEasing
                ),
                targetOffsetY = { it }
            )
        ) {
            content()
        }
    }
}
