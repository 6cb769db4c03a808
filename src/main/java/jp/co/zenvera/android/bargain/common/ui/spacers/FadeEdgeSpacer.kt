/*
 * Draws an empty spacer filled with a top-to-bottom gradient between two colors, sized only by the
 * caller's modifier, plus sample content stacking three such bands.
 */
package jp.co.zenvera.android.bargain.common.ui.spacers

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
fun FadeEdgeSpacer(modifier: Modifier, startColor: Color, endColor: Color) {
    // Spacer has no size of its own, so the caller's modifier must set a height or nothing shows;
    // the gradient background is appended after that modifier chain.
    Spacer(
        modifier = modifier.background(
            brush = Brush.verticalGradient(
                colors = listOf(startColor, endColor)
            )
        )
    )
}

// Sample content showing the spacer with several color pairs.
private val fadeEdgeSpacerPreview: @Composable () -> Unit = {
    Column {
        FadeEdgeSpacer(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            startColor = Color.White,
            endColor = Color.Black
        )
        // Fading to Transparent lets content behind the spacer show through at the bottom edge.
        FadeEdgeSpacer(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            startColor = Color.White,
            endColor = Color.Transparent
        )
        FadeEdgeSpacer(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            startColor = Color.LightGray,
            endColor = Color.DarkGray
        )
    }
}
