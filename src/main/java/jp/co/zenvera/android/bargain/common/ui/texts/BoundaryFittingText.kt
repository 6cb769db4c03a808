/*
 * Draws one line of text on a Canvas with android.graphics Paint, optionally outlined, and shrinks
 * the font to fit the available width. The composable builds a fill paint and, when strokeWidth is
 * positive, a stroke copy of it. textLayoutModifier measures with getTextBounds during layout,
 * lowers textSize on both paints in 2dp steps until bounds plus stroke padding fit maxWidth, and
 * sizes the node to them. The same Rect is filled in layout and read in drawText2, so layout must
 * run first.
 */
package jp.co.zenvera.android.bargain.common.ui.texts

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import kotlin.math.floor

/**
 * 指定されたテキストをキャンバスに描画するComposable関数です。
 *
 * @param text 描画するテキスト
 * @param textSize テキストのサイズ
 * @param color テキストの色
 * @param typeface テキストのフォント(未指定時はデフォルトフォントが使用される)
 * @param strokeWidth テキストの縁取りの幅
 * @param strokeColor テキストの縁取りの色
 */
@Composable
fun BoundaryFittingText(
    text: String,
    textSize: Dp,
    color: Color,
    typeface: Typeface? = null,
    strokeWidth: Dp = 0.dp,
    strokeColor: Color = ZenveraPalette.white,
) {
    val density = LocalDensity.current
    // Shared between the layout pass, which writes the measured bounds, and the draw pass, which
    // reads them.
    val bounds = remember { Rect() }
    // Remembered with the inputs as keys, so both paints are rebuilt when text, color, size or
    // typeface change; the layout pass also shrinks textSize on them in place.
    val textPaint = remember(text, color, textSize, typeface, density) {
        Paint().apply {
            isAntiAlias = true
            this.color = color.toArgb()
            this.textSize = with(density) { textSize.toPx() }
            this.typeface = typeface
        }
    }
    // Keyed on textPaint, so a rebuilt fill paint also rebuilds this copy, which takes its size
    // and typeface.
    val strokePaint = remember(textPaint, strokeWidth, strokeColor) {
        // hasStroke
        if (strokeWidth > 0.dp) {
            Paint(textPaint).apply {
                this.strokeWidth = with(density) { strokeWidth.toPx() }
                this.color = strokeColor.toArgb()
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
            }
        } else null
    }

    val modifier = Modifier.textLayoutModifier(
        text = text,
        textPaint = textPaint,
        strokePaint = strokePaint,
        textBounds = bounds,
    )
    Canvas(modifier = modifier) {
        drawText2(bounds, strokePaint, text, textPaint)
    }
}

/**
 * 指定されたキャンバスにテキストを描画します。
 *
 * @param bounds テキストの境界を格納したRectオブジェクト
 */
private fun DrawScope.drawText2(
    bounds: Rect,
    strokePaint: Paint?,
    text: String,
    textPaint: Paint,
) {
    val canvas = drawContext.canvas.nativeCanvas
    // Negating the bounds origin puts the glyph box's top-left at the canvas origin; the baseline
    // lands -top below it, since top is negative for glyphs above the baseline.
    val x = -bounds.left.toFloat()
    val y = -bounds.top.toFloat()

    // hasStroke
    if (strokePaint != null) {
        // The outline is drawn first so the fill covers its inner half.
        canvas.drawText(text, x, y, strokePaint)
    }
    canvas.drawText(text, x, y, textPaint)
}

/**
 * テキスト用のレイアウトをカスタムビューに適用します。
 *
 * @param text 描画するテキスト
 * @param textPaint テキストを描画するためのPaintオブジェクト
 * @param textBounds テキストの境界を格納するRectオブジェクト
 * @return 修正されたModifierオブジェクト
 */
private fun Modifier.textLayoutModifier(
    text: String,
    textPaint: Paint,
    strokePaint: Paint?,
    textBounds: Rect,
): Modifier = this.layout { measurable, constraints ->
    val maxWidth = constraints.maxWidth
    // 線の太さを考慮する
    val textPaintStrokePadding = strokePaint?.strokeWidth?.div(2)?.let { floor(it) }?.toInt() ?: 0

    // テキストの境界を取得してRectに格納
    textPaint.getTextBounds(text, 0, text.length, textBounds)

    // 文字がはみ出す場合
    while (textBounds.width() + textPaintStrokePadding > maxWidth) {
        // 文字サイズを縮小
        val newSize = textPaint.textSize - 2.dp.toPx()
        // Shrinking stops before size reaches zero, so text still too wide at the smallest step
        // keeps its last size and overflows.
        if (newSize <= 0f) break
        textPaint.textSize = newSize
        strokePaint?.textSize = newSize
        // テキストの境界を再計算
        textPaint.getTextBounds(text, 0, text.length, textBounds)
    }

    val placeable = measurable.measure(constraints)
    // The node takes the fitted text box plus stroke padding as its size, not the placeable's;
    // e.g. bounds 100 px wide with a 6 px stroke give padding 3 and width 103.
    layout(
        textBounds.width() + textPaintStrokePadding,
        textBounds.height() + textPaintStrokePadding
    ) {
        // 線の太さの半分だけずらして配置する
        placeable.placeRelative(textPaintStrokePadding / 2, textPaintStrokePadding / 2)
    }
}
