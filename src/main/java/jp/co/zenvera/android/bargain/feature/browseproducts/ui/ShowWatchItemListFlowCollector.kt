/*
 * Passes on only ShowWatchItemList states, since the is-check smart-casts value to the narrower
 * collector's type and every other state is discarded.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ShowWatchItemListFlowCollector(
    private val collector: FlowCollector<BrowseProductsState.ShowWatchItemList>
): FlowCollector<BrowseProductsState> {
    override suspend fun emit(value: BrowseProductsState) {
        if (value is BrowseProductsState.ShowWatchItemList) {
            collector.emit(value)
        }
    }
}
