/*
 * Draws a full-width horizontal dashed line, 0.5dp tall, in the given color.
 */
package jp.co.zenvera.android.bargain.common.ui.dividers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
internal fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.info,
) {
    // Dashes are 10px drawn, then 10px skipped, with phase 0, so the pattern starts with a dash at
    // the left edge.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    Canvas(modifier = modifier
        .fillMaxWidth()
        .height(0.5.dp)) {
        // The line runs along y = 0, the top edge of the canvas, across its measured width.
        drawLine(
            color = color,
            start = Offset.Zero,
            end = Offset(size.width, 0f),
            pathEffect = pathEffect,
        )
    }
}
