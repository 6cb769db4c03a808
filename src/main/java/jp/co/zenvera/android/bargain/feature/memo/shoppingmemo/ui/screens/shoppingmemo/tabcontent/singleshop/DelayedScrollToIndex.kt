/*
 * Waits 500 milliseconds, then jumps the reorderable grid to the given item index, so callers must
 * invoke it from a coroutine.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import kotlinx.coroutines.delay
import org.burnoutcrew.reorderable.ReorderableLazyGridState

class DelayedScrollToIndex(private val state: ReorderableLazyGridState) {
    suspend operator fun invoke(index: Int) {
        delay(500)
        state.gridState.scrollToItem(index)
    }
}
