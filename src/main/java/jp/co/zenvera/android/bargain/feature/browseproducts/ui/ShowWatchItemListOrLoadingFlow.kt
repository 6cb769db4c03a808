/*
 * Maps each state to true when it is ShowWatchItemList or Loading. Each collect re-collects the
 * wrapped flow.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ShowWatchItemListOrLoadingFlow(
    private val flow: Flow<BrowseProductsState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.map {
            it is BrowseProductsState.ShowWatchItemList ||
                it is BrowseProductsState.Loading
        }.collect(collector)
    }
}
