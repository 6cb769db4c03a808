/*
 * Sizes and draws a single text run to its exact pixel bounds instead of TextView's line metrics.
 * onMeasure fits the bounds, shrinking the paint's text size in steps while the text is wider than
 * the available width, and uses them as the measured size. getBaseline and onDraw then shift
 * drawing so the top-left corner of the bounds lands at the view's origin. setText forces a fresh
 * measure.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView

import jp.co.zenvera.android.common.extension.toPixels

/**
 * Stroke（縁取り）の付与前に、Canvasのbounadaryを調整するAndroidView
 */
@SuppressLint("AppCompatCustomView")
open class BoundaryFittingTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : MaterialTextView(context, attrs, defStyleAttr) {

    protected val textBounds = Rect()

    /**
     * The text size before shrinking, and the size that fitTextBounds last left on the paint.
     */
    private var baseTextSize = 0f
    private var fittedTextSize = Float.NaN

    override fun getBaseline(): Int {
        return -textBounds.top
    }

    protected open fun fitTextBounds(maxWidth: Int?) {
        val s = text.toString()
        val count = s.length
        // Reset from the unshrunk size on every measure so that earlier shrinking does not add up.
        if (paint.textSize != fittedTextSize) {
            // fittedTextSize starts as NaN, which equals nothing, so the first call takes the
            // paint's size as the base; later, a differing size means the text size was set from
            // outside.
            baseTextSize = paint.textSize
        }
        paint.textSize = baseTextSize
        paint.getTextBounds(s, 0, count, textBounds)
        if (maxWidth == null) {
            fittedTextSize = paint.textSize
            return
        }
        // For example, with a base of 40 px, steps of 2 px and a word that fits only at 34 px, the
        // loop ends at 34, and the next measure restarts from 40.
        while (textBounds.width() > maxWidth) {
            paint.textSize = paint.textSize - 2.toPixels(context)
            paint.getTextBounds(s, 0, count, textBounds)
        }
        fittedTextSize = paint.textSize
    }

    override fun onDraw(canvas: Canvas) {
        val x = -textBounds.left.toFloat()
        val y = baseline.toFloat()
        paint.style = Paint.Style.FILL
        paint.color = currentTextColor
        canvas.drawText(text.toString(), x, y, paint)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A zero spec size, as an unspecified spec may give, is read as no width limit.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 }
        fitTextBounds(maxWidth)
        setMeasuredDimension(textBounds.width(), -textBounds.top + textBounds.bottom)
    }

    final override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        requestLayout()
    }
}
