/*
 * Renders one product memo as a reorderable grid cell, serving as a composable item slot that
 * takes a BoxScope and a dragging flag. It hands the memo, drag state and current mode to
 * ProductMemoListItem on a white background. It then routes that item's two callbacks back to the
 * caller.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ProductMemoListItem
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import org.burnoutcrew.reorderable.ReorderableLazyGridState

internal class ProductMemoItemContent(
    private val memo: ProductMemo, private val reorderState: ReorderableLazyGridState, private val mode: MemoMode, private val onToggle: (ProductMemo, Boolean) -> Unit,
    private val onItemClick: (ProductMemo) -> Unit
) : @Composable (BoxScope, Boolean) -> Unit {

    @Composable
    override fun invoke(
        scope: BoxScope,
        dragging: Boolean
    ) {
        ProductMemoListItem(
            productMemo = memo,
            reorderableState = reorderState,
            memoMode = mode,
            onClick = { product ->
                onToggle(product, !product.isChecked)
            },
            modifier = Modifier.background(color = ZenveraPalette.white),
            onClickDelete = onItemClick,
        )
    }
}
