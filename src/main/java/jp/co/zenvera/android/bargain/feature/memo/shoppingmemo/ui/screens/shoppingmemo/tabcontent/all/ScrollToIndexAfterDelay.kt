/*
 * Suspending handler that pauses 500 ms, then scrolls the reorderable grid to the given index.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import kotlinx.coroutines.delay
import org.burnoutcrew.reorderable.ReorderableLazyGridState

internal class ScrollToIndexAfterDelay(
    private val reorderState: ReorderableLazyGridState,
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(index: Int) {
        // 少し待ってから指定位置へスクロールする
        delay(500)
        // Cancelling the calling coroutine during the pause skips this scroll.
        reorderState.gridState.scrollToItem(index)
    }
}
