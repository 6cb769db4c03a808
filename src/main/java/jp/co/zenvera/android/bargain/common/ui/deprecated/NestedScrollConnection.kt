/*
 * Moves a BottomNavigationView along Y as nested content scrolls, never consuming any of the
 * scroll itself.
 */
package jp.co.zenvera.android.bargain.common.ui.deprecated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * スクロール量に応じてBottomNavigationViewをY方向に移動させる
 */
@Composable
fun rememberBottomNavigationViewBehavior(
    bottomNav: BottomNavigationView,
    onTranslationYChanged: (height: Int, translationY: Float) -> Unit,
) = remember {
    // The unkeyed remember keeps the first bottomNav and callback, so any later ones passed in are
    // ignored.
    object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // The bar moves by the opposite of the scroll delta, clamped to between zero and its
            // height. With height 56 and translationY 50, a delta of -10 gives 56, not 60.
            bottomNav.translationY = (bottomNav.translationY - available.y).coerceIn(0f, bottomNav.height.toFloat())
            onTranslationYChanged(bottomNav.height, bottomNav.translationY)
            // Returning zero lets the child scroll by the full amount while the bar moves.
            return Offset.Zero
        }
    }
}
