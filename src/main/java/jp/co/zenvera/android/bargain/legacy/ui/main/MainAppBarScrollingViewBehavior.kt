/*
 * Adds one step to the app bar's scrolling-view behavior: when the scrolling content's dependency
 * changes, the same change is passed first to the bottom navigation's behavior. The bottom
 * navigation is found by tag from the window root on every call, so it is not cached and may lie
 * outside this coordinator. The standard offset handling runs after it.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.zenvera.android.bargain.ui.R

/**
 * BottomNavigationView とバインドされた AppBarLayout.ScrollingViewBehavior
 */
class MainAppBarScrollingViewBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * Matched by equality against View.tag through findViewWithTag.
     */
    private val bottomNavTag = context.getString(R.string.o0)

    private fun findBottomNavigation(parent: CoordinatorLayout): BottomNavigationView? {
        return parent.rootView.findViewWithTag(bottomNavTag)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The forwarded call's result is discarded. When no tagged view is found, nothing is
        // forwarded.
        findBottomNavigation(parent)?.let {
            (it.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.behavior
                ?.onDependentViewChanged(parent, it, dependency)
        }
        // The return value reflects only the standard scrolling-view handling of child.
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
