/*
 * Loads the leaflet products for a watched shop, pairs each one with whether it has a memo, and
 * publishes the result as the viewer state. A NEAR request falls back to PRICE_LOWEST while
 * availability is fetched again in a child coroutine. Because that child runs inside
 * coroutineScope, the function returns only after it finishes. The loading flag is set before the
 * fetch and cleared in every outcome, and failures are logged and reported through the error
 * channel.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsViewerState
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProductWithMemoExistence
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal suspend fun BrowseProductsViewModel.fetchLeafletProductsForWatchItem(
    sortingMethod: BrowseProductsLeafletSortingMethod,
    storeName: String,
    storeAddress: String,
    shopId: Int,
    hasNoAccessToLeaflets: Boolean,
    shopMasterId: Long,
    showLoading: Boolean
) = coroutineScope {
    // NEAR falls back to the lowest price while its availability is fetched again
    val afterValidationSortingMethod = if (sortingMethodAvailability.isNearAvailable() ||
        sortingMethod != BrowseProductsLeafletSortingMethod.NEAR
    ) {
        sortingMethod
    } else {
        // This is a child of coroutineScope, so the caller waits for it to finish.
        launch { fetchAvailableSortingMethod() }
        BrowseProductsLeafletSortingMethod.PRICE_LOWEST
    }

    isLoading.value = showLoading
    // Suspends once so other coroutines on the dispatcher, such as the refetch launched above, can
    // run before the product fetch starts.
    yield()

    try {
        val leaflets = getSortedLeafletProductsForWatchItemUseCase
            .getSortedProducts(
                shopId,
                hasNoAccessToLeaflets,
                true,
                afterValidationSortingMethod
            )
            .map { leaflet ->
                LeafletProductWithMemoExistence(
                    leaflet,
                    memoExistenceUseCase.hasMemo(leaflet.id)
                )
            }

        // The state stores the sorting method actually used, so a NEAR request that fell back is
        // shown as PRICE_LOWEST.
        viewerStateLiveData.value = BrowseProductsViewerState(
            shopId,
            storeName,
            storeAddress,
            shopMasterId,
            afterValidationSortingMethod,
            leaflets
        )
    } catch (exception: CancellationException) {
        // No-op
    } catch (exception: Exception) {
        errorLogger.d(exception)
        errorMessageChannel.send(R.string.error_message)
    } finally {
        // This also runs on cancellation and on error, so loading never stays true.
        isLoading.value = false
    }
}
