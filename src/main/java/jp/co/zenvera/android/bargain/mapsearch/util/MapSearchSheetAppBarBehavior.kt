/*
 * CoordinatorLayout behavior that fades its child in as the view with id R.id.a rises above a
 * threshold near the parent's bottom. Once that view sits at or below the threshold, the child is
 * removed from layout.
 */
package jp.co.zenvera.android.bargain.mapsearch.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import jp.co.zenvera.android.bargain.mapsearch.R
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe
import kotlin.math.min

internal class MapSearchSheetAppBarBehavior(
    context: Context,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    private val offsetFromBottom: Float = context
        .getDimensionPixelSizeSafe(R.dimen.c)
        .toFloat()

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency.id == R.id.a
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val offset = parent.height - offsetFromBottom
        if (dependency.y >= offset) {
            child.alpha = 0f
            child.visibility = View.GONE
        } else {
            // Alpha grows linearly above the threshold. With parent height 2000 and
            // offsetFromBottom 200, the threshold is 1800, and a dependency at y 900 gives alpha
            // 0.5. The min caps alpha at 1 when y goes negative.
            child.alpha = min((offset - dependency.y) / offset, 1f)
            child.visibility = View.VISIBLE
        }
        return false
    }
}
