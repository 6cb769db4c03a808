/*
 * Wraps a Long flow so collectors get one Unit per source value and never see the value itself.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemoShopIdMapFlow(
    private val flow: Flow<Long>,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(MemoShopIdMapCollector(collector))
    }
}
