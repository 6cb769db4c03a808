/*
 * Keeps views deeper inside a CoordinatorLayout in step with an app bar and a bottom navigation
 * bar. It does this by forwarding change events to views that could not declare those dependencies
 * themselves. The handler view's Behavior depends on every AppBarLayout and BottomNavigationView.
 * On each layout pass it collects all descendants of the coordinator whose tag matches a string
 * resource. On every dependency change it calls those views' own Behaviors. ChildViewBehavior is
 * the base for those receiving behaviors. It finds and caches the bottom navigation by id, then
 * hands it to the subclass's bindToBottomNav on layout and on each change.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.zenvera.android.bargain.ui.R

/**
 * BottomNavigationView と AppBarLayout の変化を検知し、
 * 他の View の [CoordinatorLayout.Behavior] へ [CoordinatorLayout.Behavior.onDependentViewChanged] を伝搬する。
 */
class AppBarAndBottomNavChangeHandler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    /**
     * Created once per handler view, so the tagged-view list lives across layout passes.
     */
    private val behavior = Behavior(context)

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = behavior

    class Behavior(context: Context) : CoordinatorLayout.Behavior<AppBarAndBottomNavChangeHandler>() {

        /**
         * Compared with View.tag by equality, so only views whose tag is exactly this string are
         * collected.
         */
        private val tag = context.getString(R.string.f)

        /**
         * Filled only in onLayoutChild, so change events before the first layout reach no view.
         */
        private val taggedViews = mutableListOf<View>()

        companion object {
            /** root 以下を再帰的に走査し、tag が一致する View をすべて返す */
            fun findTaggedViews(root: ViewGroup, tag: Any): List<View> {
                val result = mutableListOf<View>()
                // Depth-first: a matching ViewGroup is added and its own children are still
                // searched, so nested matches are found too.
                for (index in 0 until root.childCount) {
                    val child = root.getChildAt(index)
                    if (child.tag == tag) result.add(child)
                    if (child is ViewGroup) result.addAll(findTaggedViews(child, tag))
                }
                return result
            }
        }

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: AppBarAndBottomNavChangeHandler,
            dependency: View
        ): Boolean {
            return dependency is AppBarLayout || dependency is BottomNavigationView
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: AppBarAndBottomNavChangeHandler,
            dependency: View
        ): Boolean {
            // Tagged views need not be direct children of the coordinator. Views without
            // CoordinatorLayout.LayoutParams, or with no behavior, are skipped quietly.
            taggedViews.forEach {
                (it.layoutParams as? CoordinatorLayout.LayoutParams)
                    ?.behavior
                    ?.onDependentViewChanged(parent, it, dependency)
            }
            // The handler itself is never moved, so it reports no change of its own.
            return false
        }

        override fun onLayoutChild(
            parent: CoordinatorLayout,
            child: AppBarAndBottomNavChangeHandler,
            layoutDirection: Int
        ): Boolean {
            taggedViews.apply {
                // Clearing before refilling drops views removed since the previous layout pass.
                clear()
                addAll(findTaggedViews(parent, tag))
            }
            return super.onLayoutChild(parent, child, layoutDirection)
        }
    }

    abstract class ChildViewBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : CoordinatorLayout.Behavior<View>(context, attrs) {

        /**
         * Each field is set on the first lookup that finds a view and kept afterwards. A field
         * stays null until a lookup succeeds.
         */
        private var appBarLayout: AppBarLayout? = null
        private var bottomNavigationView: BottomNavigationView? = null

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            return dependency is AppBarLayout || dependency is BottomNavigationView
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            when (dependency) {
                is AppBarLayout -> bindToBottomNav(child, bottomNavigationView)
                is BottomNavigationView -> bindToBottomNav(child, dependency)
            }
            // Always reports that the child may have changed.
            return true
        }

        abstract fun bindToBottomNav(child: View, bottomNav: BottomNavigationView?)

        override fun onLayoutChild(
            parent: CoordinatorLayout,
            child: View,
            layoutDirection: Int
        ): Boolean {
            // Searches from the window's root view, so both views can sit outside this
            // coordinator.
            appBarLayout = appBarLayout
                ?: parent.rootView.findViewById(jp.co.zenvera.android.bargain.legacy.R.id.app_bar_layout)
            bottomNavigationView = bottomNavigationView
                ?: parent.rootView.findViewById(jp.co.zenvera.android.bargain.legacy.R.id.bottom_navigation)
            bindToBottomNav(child, bottomNavigationView)
            // Returning false leaves the child's measuring and placing to CoordinatorLayout.
            return false
        }
    }
}
