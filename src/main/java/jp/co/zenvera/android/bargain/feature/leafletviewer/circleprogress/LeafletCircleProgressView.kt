/*
 * Draws a drawable that fades in while an erasing arc shrinks, so the image is revealed as a
 * circular progress. startAnimation has ObjectAnimator call setProgress from 0 to 1, and each call
 * invalidates so onDraw repaints. resetProgress ends the animation and returns to 0, while
 * cancelAnimation stops it where it is. The animator field keeps a second animation from starting
 * while one is held.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.circleprogress

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.bargain.common.res.R
import kotlin.math.roundToInt

class LeafletCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // A software layer gives the view its own offscreen bitmap, so the CLEAR paint in onDraw
        // erases only what this view drew.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
    }

    private val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.v)
    private val clearPaint = Paint().apply {
        isAntiAlias = true
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private var progress: Float = 0.0F
    private var animator: Animator? = null

    // Called through ObjectAnimator by the property name "progress"
    @Suppress("MemberVisibilityCanBePrivate")
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun resetProgress() {
        animator?.let {
            // end() pushes progress to 1 through setProgress, which is why progress is forced back
            // to 0 afterwards.
            it.end()
            animator = null
        }
        progress = 0.0F
        invalidate()
    }

    fun startAnimation() {
        // The field is not cleared when the animation finishes, so a new start does nothing until
        // resetProgress or cancelAnimation runs.
        if (animator != null) {
            return
        }
        // The name "progress" must match setProgress for ObjectAnimator to find it; after the 200
        // ms delay the 800 ms run reaches 1 at 1000 ms.
        animator = ObjectAnimator.ofFloat(this, "progress", 0F, 1F)
            .also {
                it.startDelay = 200
                it.duration = 800
                it.interpolator = AccelerateInterpolator()
                it.start()
            }
    }

    fun cancelAnimation() {
        animator?.let {
            it.cancel()
            animator = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawable?.let {
            // Alpha follows progress: at 0.5 it is 127.5, rounded to 128.
            it.alpha = (255.0F * progress).roundToInt()
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }

        // Erases the part not yet revealed: the sweep is 360·progress − 360, so it is negative and
        // runs counter-clockwise from 110°; at 0.25 it is −270°, leaving 90° visible, and at 1 it
        // is 0, so nothing is erased. The oval is 1.25 times the width, so its centre lies right
        // of the view's centre.
        canvas.drawArc(
            0F, 0F, width * 1.25F, height.toFloat(),
            110F,
            360F * progress - 360F, true, clearPaint
        )
    }
}
