/*
 * Looks up a watch item by id in the current watch-item list state. It fetches that item's leaflet
 * products with the stored sorting method, then sends the item's list position through
 * indexChannel.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState
import kotlinx.coroutines.flow.first

internal class WatchItemScroller(
    private val viewModel: BrowseProductsViewModel
) {
    suspend operator fun invoke(watchItemId: Int) {
        // first() suspends until uiState yields a ShowWatchItemList state, so a call made while
        // another state is showing waits.
        val currentState = ShowWatchItemListFlow(viewModel.uiState).first()
        // When no watch item has this id, nothing is fetched or scrolled.
        val watchItemState = currentState.listItems
            .filterIsInstance<WatchItemListItemState.WatchItem>()
            .firstOrNull { it.watchItemWithCount.watchItem.id == watchItemId }
            ?: return

        // The progress is shown only while viewerState still holds null.
        val watchItem = watchItemState.watchItemWithCount.watchItem
        viewModel.fetchLeafletProductsForWatchItem(
            isShowProgress = viewModel.viewerState.value == null,
            watchItemId = watchItem.id,
            watchItemName = watchItem.name,
            watchCategoryName = watchItem.watchCategoryName,
            watchCategoryColor = watchItemState.watchCategoryColor,
            sortingMethod = viewModel.browseProductsDataStore.sortingMethodFlow.first()
        )

        // The index is taken from the same listItems snapshot the item was found in, so it matches
        // that list.
        val index = currentState.listItems.indexOf(watchItemState)
        viewModel.indexChannel.send(index)
    }
}
