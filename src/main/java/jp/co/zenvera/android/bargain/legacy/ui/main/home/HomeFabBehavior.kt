/*
 * Coordinator behavior that keeps a child view just above the bottom navigation while the
 * navigation slides.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView

import jp.co.zenvera.android.bargain.legacy.ui.main.AppBarAndBottomNavChangeHandler

class HomeFabBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarAndBottomNavChangeHandler.ChildViewBehavior(context, attrs) {

    override fun bindToBottomNav(child: View, bottomNav: BottomNavigationView?) {
        // With a nav height of 56 and no translation, the child sits at -56. When the nav slides
        // down by 56, the child returns to 0. With no nav, the child stays at 0.
        child.translationY = bottomNav?.let { it.translationY - it.height } ?: 0f
    }
}
