/*
 * Outlines text by widening the fitted text bounds of BoundaryFittingTextView by half the stroke
 * width, so the measured view leaves room for the stroke. It then draws a stroke pass under the
 * parent's fill pass. The width is set only through the data-binding adapter below.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import jp.co.zenvera.android.bargain.ui.R

/**
 * Stroke（縁取り）表示するときに、Canvasのboundaryを調整するAndroidView
 */
@SuppressLint("AppCompatCustomView")
open class BoundaryFittingOutlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BoundaryFittingTextView(context, attrs, defStyleAttr) {

    private val strokeColor: Int = ContextCompat.getColor(context, R.color.outlined_text_stroke)
    private val strokeJoin: Paint.Join = Paint.Join.ROUND
    private val strokeMiter: Float = 10f
    private var strokeWidth: Float = 0F

    /**
     * The parent fits the bounds first, then each side grows by the stroke width truncated and
     * halved: 5.5 becomes 2 px per side, so the bounds grow 4 px wider and taller. A width under 1
     * or empty text keeps the fitted bounds.
     */
    override fun fitTextBounds(maxWidth: Int?) {
        super.fitTextBounds(maxWidth)
        if (strokeWidth < 1f || text.isEmpty()) {
            return
        }
        val expand = strokeWidth.toInt() / 2
        textBounds.set(
            textBounds.left - expand,
            textBounds.top - expand,
            textBounds.right + expand,
            textBounds.bottom + expand
        )
    }

    /**
     * The stroke is drawn first and the parent's fill second, so the fill covers the inner half of
     * the outline; the parent also resets the paint's style and color to fill values.
     */
    override fun onDraw(canvas: Canvas) {

        if (strokeWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = strokeJoin
            paint.strokeMiter = strokeMiter
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth
            val x = -textBounds.left.toFloat()
            val y = baseline.toFloat()
            canvas.drawText(text.toString(), x, y, paint)
        }

        super.onDraw(canvas)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["outlinedTextStrokeWidthRatio"])
        @JvmName("setBoundaryPadding")
        fun BoundaryFittingOutlinedTextView.applyStrokeWidthToView(
            width: Float
        ) {
            // isChanged is true when the width is unchanged, so a layout is requested only for a
            // new value.
            val isChanged = strokeWidth == width
            strokeWidth = width
            if (!isChanged) {
                requestLayout()
            }
        }
    }
}
