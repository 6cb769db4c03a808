/*
 * Draws a fixed 42dp square holding a filled right triangle in its top-right half, with a white
 * label rotated 45 degrees across its centre. CouponTriangle sizes the Canvas and passes the
 * palette colour, a 4dp baseline margin and a 10dp text size to the private DrawScope extension.
 * The extension builds and fills the triangle path, then measures the label with a framework
 * Paint. It draws the label on the native canvas between save and restore, so the rotation does
 * not carry over into later drawing.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * 「クーポン」のラベルを付けた三角形を描画します
 * @param modifier 高さ、幅、パディングなどレイアウトを調整するための修飾子
 */
@Composable
fun CouponTriangle(
    modifier: Modifier = Modifier,
){
    Canvas(
        modifier = modifier
            .size(42.dp)
    ) {
        // The text size is given in Dp and converted with toPx, so it follows screen density but
        // not the user's font scale.
        drawTriangleWithLabel(
            color = ZenveraPalette.couponTriangleFill,
            marginBottom = 4.dp,
            textSize = 10.dp,
        )
    }
}

private fun DrawScope.drawTriangleWithLabel(
    color: Color,
    marginBottom: Dp,
    textSize: Dp,
) {
    // These are pixel sizes; at 42dp on a density of 2, width and height are each 84px.
    val width = this.size.width
    val height = this.size.height

    // 左上・右下・右上を結ぶ直角三角形
    val path =
        Path().apply {
            moveTo(
                0f,
                0f,
            ) // 左上

            lineTo(
                width,
                height,
            ) // 右下
            lineTo(
                width,
                0f,
            ) // 右上
            close() // 左上に戻って閉じる
        }

    drawPath(
        path = path,
        color = color,
    )

    // A framework Paint is needed because nativeCanvas.drawText takes android.graphics.Paint, not
    // the Compose Paint.
    val paint =
        Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            this.color = android.graphics.Color.WHITE
            this.textSize = textSize.toPx()
        }

    val textBounds =
        Rect().apply {
            // The range 0 to 4 spans all four characters of the label; the measured width is used
            // to centre the text horizontally.
            this@apply.let { paint.getTextBounds("クーポン", 0, 4, it) }
        }

    val centerX = width / 2
    val centerY = height / 2
    val pivot = Offset(centerX, centerY)

    // 中心を軸に45度回転させてラベルを描画する
    drawContext.apply {
        val contextSize = this.size
        canvas.save()
        // The rotation applies to the shared canvas, so the save just before it is what lets
        // restore undo it.
        transform.rotate(45f, pivot)
        // x is centred on the canvas, for example 84px wide with 40px of text gives 22, and the
        // baseline sits marginBottom above the centre, so after rotation the text lies inside the
        // triangle.
        drawContext.canvas.nativeCanvas.drawText(
            "クーポン",
            centerX - textBounds.width() / 2,
            centerY - marginBottom.toPx(),
            paint,
        )
        canvas.restore()
        // Writing back the captured size leaves the draw context with the same dimensions it had
        // on entry.
        this.size = contextSize
    }
}
