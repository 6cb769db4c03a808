/*
 * Draws an icon with an optional circle at its top-right corner and a count label centred there.
 */
package jp.co.zenvera.android.bargain.ui.androidview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import jp.co.zenvera.android.common.extension.toPixels

class BadgeIconDrawable : Drawable() {
    /**
     * Computed on each read: smaller when count is 0, larger otherwise.
     */
    private val radius get() = if (count == 0) 4.toPixels(context) else 8.toPixels(context)
    private lateinit var circlePaint: Paint
    private lateinit var context: Context
    private lateinit var textPaint: Paint
    var iconDrawable: Drawable? = null

    var count: Int = 0

    var showBadge: Boolean = false

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until iconDrawable is set.
        val drawable = iconDrawable ?: return
        // The badge centre sits inside the icon's top-right corner, offset by half the radius on
        // each axis.
        val badgeOffset: PointF =
            PointF(drawable.bounds.right.toFloat() - radius / 2, drawable.bounds.top.toFloat() + radius / 2)
        drawable.draw(canvas)
        if (showBadge) canvas.drawCircle(badgeOffset.x, badgeOffset.y, radius.toFloat(), circlePaint)
        // Counts of zero or below draw no label; a label is drawn whether or not showBadge is set.
        val label: String = formatCount(count) ?: return
        val width: Float = textPaint.measureText(label)
        canvas.drawText(
            label,
            badgeOffset.x - width / 2,
            badgeOffset.y - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2,
            textPaint
        )
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** 文字列で描画するカウント表示のルール */
        internal fun formatCount(count: Int): String? = when {
            // For example, 0 gives null, 5 gives "5" and 12 gives "9+".
            count <= 0 -> null
            count in 1..9 -> count.toString()
            else -> "9+"
        }
    }
}
