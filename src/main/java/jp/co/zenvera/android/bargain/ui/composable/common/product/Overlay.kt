/*
 * Dims content by laying a half-transparent white box over it; the overload that takes content
 * draws the content first and the plain overlay after, so the overlay lies on top.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun WhiteOverlay(modifier: Modifier) {
    Box(
        modifier = modifier
            .alpha(0.5f)
            .background(
                ZenveraPalette.white,
            )
    )
}

// Draws the optional content and covers it with a half-transparent white layer
@Composable
fun WhiteOverlay(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    Box(modifier = modifier) {
        content?.invoke()
        // matchParentSize sizes the layer to the content without changing the Box's own size.
        WhiteOverlay(Modifier.matchParentSize())
    }
}
