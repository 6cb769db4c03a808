/*
 * Turns a span function that needs the memo itself into the (scope, index) form that a lazy grid
 * span lambda takes, for one fixed memo list.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

class ItemsForLeafletMemoSpan(
    private val span: (LazyGridItemSpanScope, Int, LeafletMemo) -> GridItemSpan,
    private val items: List<LeafletMemo>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override operator fun invoke(
        scope: LazyGridItemSpanScope,
        i: Int
    ): GridItemSpan {
        // An index outside items throws IndexOutOfBoundsException, so the list must cover every
        // index the grid asks for.
        return span(scope, i, items[i])
    }
}
