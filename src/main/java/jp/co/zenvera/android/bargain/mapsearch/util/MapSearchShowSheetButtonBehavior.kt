/*
 * CoordinatorLayout behavior that sets its child's y whenever the view with id R.id.a or R.id.b
 * changes. It computes one candidate that keeps the child above the R.id.b view while that view is
 * visible, and one tied to the R.id.a view's top. It then takes the smaller y, which is the higher
 * position on screen.
 */
package jp.co.zenvera.android.bargain.mapsearch.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import jp.co.zenvera.android.bargain.mapsearch.R
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe
import kotlin.math.min

internal class MapSearchShowSheetButtonBehavior(
    context: Context,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    private val buttonMargin = context.getDimensionPixelSizeSafe(R.dimen.d)
    private val sheetOffset = context.getDimensionPixelSizeSafe(R.dimen.c).toFloat()
    private val buttonGap = context.getDimensionPixelSizeSafe(R.dimen.b)

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency.id == R.id.a ||
                dependency.id == R.id.b
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val selectedShopView = parent.findViewById<View>(R.id.b)
        val sheetView = parent.findViewById<View>(R.id.a)
        // Float.MAX_VALUE makes this candidate lose the min below whenever the R.id.b view is not
        // visible.
        val spaceOffset = when {
            selectedShopView.visibility == View.VISIBLE -> {
                selectedShopView.y - (child.height + buttonMargin)
            }
            else -> Float.MAX_VALUE
        }
        val dependOffset = when {
            // Above the threshold the child is pinned; below it, the child tracks the R.id.a
            // view's top plus buttonGap, clamped at the bottom limit. With parent 2000,
            // sheetOffset 300, gap 20, child height 100 and margin 30, y 1800 gives 1820, while y
            // 2000 gives 2020, clamped to 1870.
            sheetView.y < parent.height - sheetOffset -> parent.height - sheetOffset + buttonGap
            else -> {
                val offset = sheetView.y + buttonGap
                val min = (parent.height - (child.height + buttonMargin)).toFloat()
                if (offset < min) {
                    offset
                } else {
                    min
                }
            }
        }
        child.y = min(spaceOffset, dependOffset)
        return false
    }
}
