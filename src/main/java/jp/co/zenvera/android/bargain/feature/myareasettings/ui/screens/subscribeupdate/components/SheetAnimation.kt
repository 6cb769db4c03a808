/*
 * Slides content vertically over 300 ms whenever visible changes, suited to sheet-like panels.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
internal fun SheetAnimation(
    visible: Boolean = true,
    content: @Composable () -> Unit
) {
    // Visible is passed directly, so content composed with visible true shows without an enter
    // slide. On entry a 600 px tall sheet starts 300 px below its place and slides up. On exit it
    // moves its full 600 px down.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(300),
            initialOffsetY = { it / 2 }
        ),
        exit = slideOutVertically(
            animationSpec = tween(300),
            targetOffsetY = { it }
        )
    ) {
        content()
    }

}
