/*
 * Wraps a single RecyclerView child inside a ViewPager2 and decides, on each intercepted touch,
 * whether the pager may take the gesture. On a down event it stops parents from intercepting. Once
 * movement passes the touch slop, it hands the gesture to the parents if it runs across the
 * pager's axis or the child can't scroll that way, and keeps it otherwise. The down and move
 * events share the initial touch point.
 */
package jp.co.zenvera.android.bargain.ui.androidview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrsStyle: Int = 0) :
    FrameLayout(context, attrs, defAttrsStyle) {

    var initialX = 0f
    var initialY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Only a RecyclerView first child counts; anything else makes canScroll return false.
     */
    private val child: RecyclerView? get() = if (childCount > 0) getChildAt(0) as? RecyclerView else null

    /**
     * Walks up the parent chain to the nearest ViewPager2 ancestor, or returns null if there is
     * none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var view: View? = parent as? View
            while (view != null && view !is ViewPager2) {
                view = view.parent as? View
            }
            return view as? ViewPager2
        }

    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // The direction is the opposite of the finger's delta: a positive dx (finger moving right)
        // asks whether the child can scroll toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // A child that can't scroll either way leaves the pager's own handling untouched.
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isVpHorizontal = orientation == ORIENTATION_HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // For example, with a horizontal pager, dx 20, dy 10 and slop 8, scaledDx and scaledDy
            // are both 10. Both pass the slop, and the gesture is not perpendicular, so the child
            // is asked.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Always returns the FrameLayout result, so the host only steers its parents and never
        // takes the touch itself.
        return super.onInterceptTouchEvent(e)
    }
}
