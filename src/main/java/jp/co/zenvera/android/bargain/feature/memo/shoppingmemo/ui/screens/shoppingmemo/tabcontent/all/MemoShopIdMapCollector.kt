/*
 * Turns each received Long into one Unit emission, so downstream learns only that a value arrived.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import kotlinx.coroutines.flow.FlowCollector

class MemoShopIdMapCollector(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        collector.emit(Unit)
    }
}
