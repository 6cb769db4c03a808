/*
 * Renders one memo row of a reorderable grid as either an editable text row or a product row,
 * chosen by the memo's runtime type. Each row's events become calls on the constructor's
 * callbacks, and both kinds of row get the same reorderable state.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ProductMemoListItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.TextMemoListEditItem
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import org.burnoutcrew.reorderable.ReorderableLazyGridState

/**
 * Text callbacks take TextMemo and product callbacks take ProductMemo, so onDelete never sees
 * product rows; a product row's delete tap goes to onAction instead.
 */
class ReorderableMemoItem(
    private val memo: CheckableMemo,
    private val state: ReorderableLazyGridState,
    private val onSelect: (TextMemo) -> Unit,
    private val onTextChange: (String, CheckableMemo) -> Unit,
    private val onDelete: (TextMemo) -> Unit,
    private val onUpdate: (TextMemo) -> Unit,
    private val mode: MemoMode,
    private val onCheckedChange: (ProductMemo, Boolean) -> Unit,
    private val onAction: (ProductMemo) -> Unit
) {
    @Composable
    fun renderItem() {
        // For a text memo, a null focus event is dropped, and onDone sends a copy of the memo
        // holding the finished text. For a product memo, a tap sends the memo with the opposite of
        // its current isChecked. Any other subtype renders nothing.
        when (memo) {
            is TextMemo -> TextMemoListEditItem(
                textMemo = memo,
                reorderableState = state,
                onTextMemoFocusChanged = { it?.let(onSelect) },
                onValueChange = { value ->
                    onTextChange(value.text, memo)
                },
                onClickDelete = onDelete,
                onDone = { text -> onUpdate(memo.copy(text = text)) }
            )
            is ProductMemo -> ProductMemoListItem(
                productMemo = memo,
                reorderableState = state,
                memoMode = mode,
                onClick = { pm ->
                    onCheckedChange(pm, !pm.isChecked)
                },
                onClickDelete = { pm ->
                    onAction(pm)
                }
            )
            else -> {}
        }
    }
}
