/*
 * Smoothly scrolls a RecyclerView to a position while keeping the animated stretch short. A far
 * target first gets an instant jump to within maxScrollSize of it, then a posted
 * LinearSmoothScroller at a custom speed finishes the move. Layout managers other than
 * LinearLayoutManager are ignored.
 */
package jp.co.zenvera.android.bargain.mapsearch.util

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

internal fun RecyclerView.shortLinearSmoothScrollToPosition(
    position: Int,
    maxScrollSize: Int,
    scrollPerInchMS: Float,
) {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return

    // スムーススクロールするためにすでにスクロールで表示済みのアイテムを参照する
    val currentFirstIndex = layoutManager.findFirstVisibleItemPosition()

    // 終点までのアイテム数がmaxScrollSizeより多い場合は、終点 - maxScrollSize のポジションまで一瞬でスクロールしてからスムーススクロールする
    val normalizePosition = when {
        // For a target far below: first visible 10, target 50 and max 5 give a jump to 45.
        position - currentFirstIndex > maxScrollSize -> {
            position - maxScrollSize
        }
        // Reached only if the first test failed, so the target is far above: first visible 50,
        // target 10 and max 5 jump to 15.
        abs(position - currentFirstIndex) > maxScrollSize -> {
            position + maxScrollSize
        }
        else -> {
            position
        }
    }

    // すぐにスクロールする
    if (normalizePosition != position) {
        scrollToPosition(normalizePosition)
    }

    // Runs on a later turn of the view's message queue, not straight after scrollToPosition.
    post {
        startShortSmoothScroll(
            recyclerView = this,
            layoutManager = layoutManager,
            scrollPerInchMS = scrollPerInchMS,
            position = position,
        )
    }
}

private fun startShortSmoothScroll(
    recyclerView: RecyclerView,
    layoutManager: LinearLayoutManager,
    scrollPerInchMS: Float,
    position: Int,
) {
    val scroller = object : LinearSmoothScroller(recyclerView.context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Gives milliseconds per pixel: 100 ms per inch at 400 dpi yields 0.25.
            return scrollPerInchMS / displayMetrics.densityDpi
        }
    }
    scroller.setTargetPosition(position)
    layoutManager.startSmoothScroll(scroller)
}
