/*
 * Draws a vertical two-color gradient over whatever area the caller's modifier defines. A private
 * preview-style lambda stacks three 100dp full-width examples of it.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.spacer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun FadeEdgeSpacer(
    modifier: Modifier,
    start: Color,
    end: Color
) {
    // Spacer has no size of its own, so the caller's modifier must set width and height. The
    // gradient fills that area from start at the top to end at the bottom.
    Spacer(
        modifier = modifier.background(
            brush = Brush.verticalGradient(listOf(start, end))
        )
    )
}

// Three full-width spacers, each fading between a different pair of colors.
private val fadeEdgeSpacerLambda: @Composable () -> Unit = {
    Column {
        FadeEdgeSpacer(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            start = Color.White,
            end = Color.Black
        )

        // Ending at Transparent lets content behind the spacer show through at its bottom edge,
        // which gives the fade-out effect.
        FadeEdgeSpacer(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            start = Color.White,
            end = Color.Transparent
        )

        FadeEdgeSpacer(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            start = Color.LightGray,
            end = Color.DarkGray
        )
    }
}
