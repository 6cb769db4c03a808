/*
 * Adapts a grid span callback that needs the item into one that takes only a scope and an index,
 * so spans can be asked for by position.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState

class AllMemoItemSpan(
    private val itemSpan: LazyGridItemSpanScope.(Int, AllMemoTabListItemState) -> GridItemSpan,
    private val items: List<AllMemoTabListItemState>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * The scope becomes the callback's receiver, and the item is read from the list at that index.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = itemSpan(scope, index, items[index])
}
