/*
 * Suspending handler that scrolls the reorderable grid to the first text-field entry in the bound
 * list.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import org.burnoutcrew.reorderable.ReorderableLazyGridState

internal class ScrollToFirstTextField(
    private val items: List<AllMemoTabListItemState>,
    private val reorderState: ReorderableLazyGridState,
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        // Searches the list in order and matches only on the item's type, not its content.
        val index = items.indexOfFirst { it is AllMemoTabListItemState.TextFieldListItemState }
        reorderState.gridState.scrollToItem(index)
    }
}
