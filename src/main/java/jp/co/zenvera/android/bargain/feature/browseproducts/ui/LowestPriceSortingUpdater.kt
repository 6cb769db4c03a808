/*
 * Sets the stored leaflet sorting method to lowest price, suspending until the view model's
 * browseProductsDataStore update call returns.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import kotlinx.coroutines.CoroutineScope

private class LowestPriceSortingUpdater(
    private val viewModel: BrowseProductsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Inside apply, browseProductsDataStore resolves to the view model's store, the same one
        // WatchItemScroller reads sortingMethodFlow from.
        viewModel.apply {
            // Writes PRICE_LOWEST to browseProductsDataStore without checking the current sorting method first.
            browseProductsDataStore.updateCurrentSortingMethod(
                sortingMethod = BrowseProductsLeafletSortingMethod.PRICE_LOWEST,
            )
        }
    }
}
