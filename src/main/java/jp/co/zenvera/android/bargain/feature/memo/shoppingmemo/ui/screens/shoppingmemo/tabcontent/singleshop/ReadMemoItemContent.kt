/*
 * Chooses how a memo is drawn in read mode by its concrete type, and passes the grid's reorder
 * state down to the list item. Checkbox and click callbacks are wrapped in small handler objects.
 * These turn a tap into a toggle or a selection before the caller's callbacks run.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ProductMemoListItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.TextMemoListNormalItem
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo

import org.burnoutcrew.reorderable.ReorderableLazyGridState

class ReadMemoItemContent(
    private val memo: CheckableMemo,
    private val state: ReorderableLazyGridState,
    private val onTextMemoChecked : (TextMemo, Boolean) -> Unit,
    private val onTextMemoSelected: (TextMemo) -> Unit,
    private val mode: MemoMode,
    private val onProductMemoChecked : (ProductMemo, Boolean) -> Unit,
    private val onProductMemoSelected: (ProductMemo) -> Unit,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(memo) {
            // Only TextMemo and ProductMemo produce UI; any other CheckableMemo subtype renders
            // nothing.
            when(this) {
                is TextMemo -> {
                    TextMemoListNormalItem(
                        textMemo = this,
                        reorderableState = state,
                        onCheckChanged = remember(onTextMemoChecked) { ReadMemoTextMemoCheckHandler(onTextMemoChecked) },
                        onLongPress = onTextMemoSelected,
                    )
                }
                is ProductMemo -> {
                    ProductMemoListItem(
                        productMemo = this,
                        reorderableState = state,
                        memoMode = mode,
                        onClick = remember(onProductMemoChecked) { ReadMemoProductMemoCheckHandler(onProductMemoChecked) },
                        onClickDelete = remember(onProductMemoSelected) { ReadMemoProductMemoSelectHandler(onProductMemoSelected) }
                    )
                }
                else -> Unit
            }
        }
    }

}
