/*
 * Passes on only the values equal to the item's shop id and drops every other value.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import kotlinx.coroutines.flow.FlowCollector

class MemoShopIdFilterCollector(
    private val collector: FlowCollector<Long>,
    private val state: AllMemoTabListItemState,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // The cast throws on the first value if the state is not a text field item.
        if (value == (state as AllMemoTabListItemState.TextFieldListItemState).shopId) {
            collector.emit(value)
        }
    }
}
