/*
 * Jumps the reorderable grid at once to an index fixed at construction; the Unit argument is
 * ignored.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import org.burnoutcrew.reorderable.ReorderableLazyGridState

class ScrollToIndex(private val state: ReorderableLazyGridState, private val index: Int) {
    suspend operator fun invoke(unit: Unit) {
        state.gridState.scrollToItem(index)
    }
}
