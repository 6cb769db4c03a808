/*
 * Draws an upward-pointing triangle that fills the Canvas: a white fill with a 1dp info-colored
 * outline along the two slanted sides and no line along the base. The Canvas gets its size only
 * from the passed modifier, so callers must size it.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
internal fun UpwardTriangle(modifier: Modifier = Modifier) {
    val color = ZenveraPalette.white
    val borderColor = ZenveraColor.info
    val strokeWidth = 1.dp

    Canvas(modifier = modifier, onDraw = {
        drawTriangle(color, borderColor, strokeWidth)
    })
}

private fun DrawScope.drawTriangle(
    color: Color,
    borderColor: Color,
    strokeWidth: Dp
) {
    // The vertices are bottom-left, top-center and bottom-right. For a 20×10 px canvas, these are
    // (0,10), (10,0) and (20,10).
    val path = Path().apply {
        moveTo(0f, size.height)
        lineTo(size.width / 2, 0f)
        lineTo(size.width, size.height)
        close()
    }
    // Open path: the bottom edge gets no border
    val borderPath = Path().apply {
        moveTo(0f, size.height)
        lineTo(size.width / 2, 0f)
        lineTo(size.width, size.height)
    }
    // The fill is drawn first so the stroke paints over its edges.
    drawPath(
        path = path,
        color = color,
    )
    // The stroke is centered on the path, so half of the 1dp line, converted to pixels at the
    // current density, covers the fill's edge.
    drawPath(
        path = borderPath,
        color = borderColor,
        style = Stroke(strokeWidth.toPx())
    )
}
