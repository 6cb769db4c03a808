/*
 * Draws one string on a Compose Canvas with Android Paint, shrinking it until it fits the width
 * offered. The composable builds a fill paint and an optional outline copy; the layout modifier
 * lowers their size and measures the glyphs into a shared Rect, which the draw step then reads to
 * place the text.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.bargain.ui.R
import kotlin.math.floor

/**
 * A composable which draws a text on a canvas, optionally outlined with a stroke, guaranteed to:
 *   1.) Not exceed the `fontSize` specified.
 *   2.) Fit within the available width.
 *
 * If necessary, the `fontSize` will be automatically shrunken to fit the available width.
 */
@Composable
fun BoundaryFittingText(
    text: String,
    fontSize: Dp,
    @ColorRes color: Int,
    typeface: Typeface? = null,
    strokeWidth: Dp = 0.dp,
    @ColorRes strokeColor: Int = R.color.l0
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Filled with the glyph bounds during layout and read again when drawing.
    val textBounds = remember { Rect() }
    // Rebuilt whenever the text or any styling input changes, so a size reduced during layout
    // starts again from `fontSize`.
    val textPaint = remember(text, color, fontSize, typeface, context, density) {
        Paint().apply {
            isAntiAlias = true
            this.color = ContextCompat.getColor(context, color)
            textSize = with(density) { fontSize.toPx() }
            setTypeface(typeface)
        }
    }
    // Keyed on textPaint so the copy takes the freshly reset size and typeface; with a stroke
    // width of zero or less, no outline is drawn.
    val strokePaint = remember(textPaint, strokeWidth, strokeColor) {
        if (strokeWidth > 0.dp) {
            Paint(textPaint).apply {
                this.strokeWidth = with(density) { strokeWidth.toPx() }
                this.color = ContextCompat.getColor(context, strokeColor)
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
            }
        } else {
            null
        }
    }

    val modifier = Modifier.withTextFitting(text, textPaint, strokePaint, textBounds)
    val onDraw: DrawScope.() -> Unit = {
        drawFittingText(textBounds, strokePaint, text, textPaint)
    }
    Canvas(
        modifier = modifier,
        onDraw = onDraw
    )
}

private fun Modifier.withTextFitting(
    text: String,
    textPaint: Paint,
    strokePaint: Paint?,
    textBounds: Rect
): Modifier = this.layout { measurable, constraints ->
    val availableWidth = constraints.maxWidth
    // Half the stroke width, rounded down, is added to the size; for example a 5px stroke gives 2
    // and shifts the content by 1px.
    val strokeWidthOffset = strokePaint?.strokeWidth?.div(2)?.let(::floor)?.toInt() ?: 0

    textPaint.getTextBounds(text, 0, text.length, textBounds)
    // Each pass removes 2dp worth of pixels, so at density 2.0 the size drops 4px a step, until
    // the text plus stroke fits or the size is 2dp or less.
    while (textBounds.width() + strokeWidthOffset > availableWidth && textPaint.textSize > 2.dp.toPx()) {
        textPaint.textSize = textPaint.textSize - 2.dp.toPx()
        strokePaint?.textSize = textPaint.textSize
        textPaint.getTextBounds(text, 0, text.length, textBounds)
    }

    val placeable = measurable.measure(constraints)
    // The reported size comes from the text bounds, not the placeable, so the Canvas area hugs the
    // glyphs.
    layout(
        textBounds.width() + strokeWidthOffset,
        textBounds.height() + strokeWidthOffset
    ) {
        placeable.placeRelative(strokeWidthOffset / 2, strokeWidthOffset / 2)
    }
}

private fun DrawScope.drawFittingText(
    textBounds: Rect,
    strokePaint: Paint?,
    text: String,
    textPaint: Paint
) {
    drawIntoCanvas { canvas ->
        val x = -textBounds.left.toFloat()
        // Negating the bounds' left and top moves the glyph box to the origin; top is negative
        // above the baseline, so y becomes the baseline depth.
        val y = -textBounds.top.toFloat()
        // The outline goes down first so the fill covers its inner half.
        strokePaint?.let {
            canvas.nativeCanvas.drawText(text, x, y, it)
        }
        canvas.nativeCanvas.drawText(text, x, y, textPaint)
    }
}
