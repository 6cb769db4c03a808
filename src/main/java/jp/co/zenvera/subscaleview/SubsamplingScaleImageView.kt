package jp.co.zenvera.subscaleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import kotlin.math.abs
import kotlin.math.roundToInt

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView as LibraryImageView

/**
 * The served library's tiled, zoomable image view, with the two settings this app adds: space kept free
 * beside the image, and the axes on which a swipe at the image's edge stays with this view.
 */
open class SubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LibraryImageView(context, attributeSet) {

    private var panAtEdgeX = false
    private var panAtEdgeY = false
    private var downX = 0f
    private var downY = 0f

    /**
     * Keeps these view pixels free beside the image: it is fitted, centred and panned within the rest.
     */
    fun setExtraSpace(left: Float, top: Float, right: Float, bottom: Float) {
        setPadding(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())
    }

    /**
     * By default a swipe that reaches the image's edge is handed to the parent (a pager, say). On an axis
     * set true here, such a swipe stays with this view.
     */
    fun setEnablePanAtEdge(x: Boolean, y: Boolean) {
        panAtEdgeX = x
        panAtEdgeY = y
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                val alongX = abs(event.x - downX) > abs(event.y - downY)
                if (if (alongX) panAtEdgeX else panAtEdgeY) parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return handled
    }

    open class DefaultOnImageEventListener : LibraryImageView.DefaultOnImageEventListener()

    open class DefaultOnStateChangedListener : LibraryImageView.DefaultOnStateChangedListener()
}
