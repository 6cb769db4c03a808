/*
 * Wraps a Long flow so that its collectors receive only the values matching the item's shop id.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemoShopIdFilterFlow(
    private val flow: Flow<Long>,
    private val state: AllMemoTabListItemState,
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect call runs a new collection of the source through the filtering collector.
        flow.collect(MemoShopIdFilterCollector(collector, state))
    }
}
