/*
 * Narrows a BrowseProductsState flow to the ShowWatchItemList variant by routing each upstream
 * value through ShowWatchItemListFlowCollector, which discards other states.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowWatchItemListFlow(
    private val flow: Flow<BrowseProductsState>
): Flow<BrowseProductsState.ShowWatchItemList> {
    override suspend fun collect(collector: FlowCollector<BrowseProductsState.ShowWatchItemList>) {
        flow.collect(ShowWatchItemListFlowCollector(collector))
    }
}
