/*
 * Checks how SubsamplingScaleImageView fits a square bitmap when 200 px of extra space is kept
 * below it, and which swipes leave its parent free to intercept. readyView puts the view in a
 * Pager, measures and lays it out at 1000x1000, and only then sets the image. swipe feeds a down,
 * move and up sequence and reports what the view last asked its parent, or null if it never asked.
 */
package jp.co.zenvera.subscaleview

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The leaflet page's image: memo space kept below the image, and page swipes at the image's edge. */
@RunWith(AndroidJUnit4::class)
class SubsamplingScaleImageViewTest {

    /**
     * Records the last value passed to requestDisallowInterceptTouchEvent and does not act on it,
     * so a test can read what the image view asked of its parent.
     */
    private class Pager(context: Context) : FrameLayout(context) {
        var disallowIntercept: Boolean? = null
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            this.disallowIntercept = disallowIntercept
        }
    }

    /**
     * JUnit builds a new test instance per test method, so each test gets its own Pager whose
     * disallowIntercept starts as null.
     */
    private val pager = Pager(ApplicationProvider.getApplicationContext())

    // A 1000x1000 view holding a 1000x1000 image, with 200 px kept free below it as the leaflet page does.
    private fun readyView(): SubsamplingScaleImageView {
        val view = SubsamplingScaleImageView(pager.context)
        view.setExtraSpace(left = 0f, top = 0f, right = 0f, bottom = 200f)
        var ready = false
        view.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                ready = true
            }
        })
        // The view is added, measured and laid out before setImage, so it already has its size
        // when the bitmap arrives and onReady can fire inside the setImage call.
        pager.addView(view, FrameLayout.LayoutParams(1000, 1000))
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        pager.measure(exactly, exactly)
        pager.layout(0, 0, 1000, 1000)
        view.setImage(ImageSource.bitmap(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)))
        assertTrue(ready)
        return view
    }

    @Test
    fun extraSpaceFitsTheImageAboveItAndCentresItAcross() {
        val view = readyView()
        // The free area is 1000 wide and 1000 - 200 = 800 high, so the fit scale is min(1000/1000,
        // 800/1000) = 0.8 and the image shows at 800x800.
        assertEquals(0.8f, view.minScale, 0.001f)
        assertEquals(0.8f, view.scale, 0.001f)
        // The 800 px wide image centred across 1000 px starts at (1000 - 800) / 2 = 100; its
        // bottom edge lands at 800, right on top of the 200 px kept free.
        val bottomLeft = view.sourceToViewCoord(0f, 1000f)!!
        assertEquals(100f, bottomLeft.x, 0.5f)
        assertEquals(800f, bottomLeft.y, 0.5f)
    }

    @Test
    fun swipeAtTheEdgeGoesToThePagerOnlyOnAxesNotKeptByTheView() {
        val view = readyView()
        // With these flags, a vertical swipe makes the view ask the pager not to intercept, while
        // a horizontal swipe at the edge sets false, leaving the pager free to take it.
        view.setEnablePanAtEdge(false, true)
        assertEquals(true, swipe(view, 0f, 150f))
        assertEquals(false, swipe(view, 150f, 0f))
    }

    private fun swipe(view: SubsamplingScaleImageView, dx: Float, dy: Float): Boolean? {
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 400f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500f + dx, 400f + dy, 0))
        // The value is read after the move and before the up event, so the result reflects the
        // decision made during the move alone.
        val disallow = pager.disallowIntercept
        view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500f + dx, 400f + dy, 0))
        return disallow
    }
}
