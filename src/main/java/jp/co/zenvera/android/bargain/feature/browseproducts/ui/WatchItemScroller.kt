package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState
import kotlinx.coroutines.flow.first

private class WatchItemScroller(
    private val viewModel: BrowseProductsViewModel
) {
    suspend operator fun invoke(leafletId: Int) {
        // first() suspends until a ShowWatchItemList state is emitted, then cancels collection.
        val currentState = ShowWatchItemListFlow(viewModel.stateFlow).first()
        // When no watch item has this leafletId, nothing is fetched or scrolled.
        val watchItemState = currentState.listItems
            .filterIsInstance<WatchItemListItemState.WatchItem>()
            .firstOrNull { it.watchItemWithCount.logSection.leafletId == leafletId }
            ?: return

        // forceSyncState is true only while viewerStateFlow still holds null.
        viewModel.fetchLeafletProductsForWatchItem(
            forceSyncState = viewModel.viewerStateFlow.value == null,
            productId = watchItemState.watchItemWithCount.logSection.leafletId,
            shopTitle = watchItemState.watchItemWithCount.logSection.shopName,
            productName = watchItemState.watchItemWithCount.logSection.leafletName,
            price = watchItemState.watchCategoryColor,
            currentSortingMethod = viewModel.dataStore.sortingMethodFlow.first()
        )

        // The item came from this same list snapshot, so indexOf never yields -1.
        val index = currentState.listItems.indexOf(watchItemState)
        viewModel.indexChannel.send(index)
    }
}
