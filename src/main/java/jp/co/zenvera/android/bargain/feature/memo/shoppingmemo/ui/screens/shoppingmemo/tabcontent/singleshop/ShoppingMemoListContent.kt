/*
 * Lays out one shop's memos as a two-column lazy grid in three sections: leaflet memos, then the
 * checkable text and product memos, then a single input field. A reorderable state reports drag
 * moves as grid indices to onDragListItem and drag end to onDragListEnd, and the same state
 * scrolls the grid when scrollFlow emits. Memo rows are built by ReadMemoReorderableItem in normal
 * mode and by ReorderableMemoItem in edit mode. Keys are built from the memo type and id, so the
 * grid item and its ReorderableItem must use the same string.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.TextMemoInputField
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListTileItem
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import kotlinx.coroutines.flow.Flow
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState
import org.burnoutcrew.reorderable.reorderable

/**
 * One shop's memo grid: its leaflet memos first, then its text and product memos (draggable),
 * then the input field. Grid positions follow that order, as the view model's move and scroll
 * indices expect.
 */
@Composable
internal fun ShoppingMemoListContent(
    memos: List<CheckableMemo>,
    leaflets: List<LeafletMemo>,
    scrollFlow: Flow<Int>,
    memoMode: MemoMode,
    onClickLeafletMemo: (LeafletMemo) -> Unit,
    leafletMemoDisplayState: MemoDisplayStyle,
    focusToTextField: Flow<Unit>,
    readSuggestionList: Flow<Unit>,
    modifier: Modifier = Modifier,
    onFocusTextMemo: (TextMemo) -> Unit,
    onFocusTextField: (FocusState, String) -> Unit,
    onTextMemoCheckChanged: (TextMemo, Boolean) -> Unit,
    onProductMemoCheckChanged: (ProductMemo, Boolean) -> Unit,
    onLeafletMemoCheckChanged: (LeafletMemo, Boolean) -> Unit,
    onDragListItem: (Int, Int) -> Unit,
    onDragListEnd: () -> Unit,
    onTextInputChanged: (TextFieldValue) -> Unit,
    onTextInputDone: (String, TextMemo?) -> Unit,
    onTextMemoLongTap: (TextMemo) -> Unit,
    onDeleteTextMemo: (TextMemo) -> Unit,
    onDeleteProductMemo: (ProductMemo) -> Unit,
) {
    // These indices count every grid item, leaflets included. With 3 leaflets, the first text or
    // product memo is at index 3, so a receiver working on memos has to subtract leaflets.size.
    val reorderState = rememberReorderableLazyGridState(
        onMove = { from, to -> onDragListItem(from.index, to.index) },
        onDragEnd = { _, _ -> onDragListEnd() },
    )
    // This collector starts once. Each emitted index builds a new DelayedScrollToIndex over
    // reorderState and calls it.
    LaunchedEffect(Unit) { scrollFlow.collect { DelayedScrollToIndex(reorderState)(it) } }
    // isTile is computed once per composition and shared by the span and content lambdas, so a
    // leaflet's width and its composable always follow the same display style.
    val isTile = leafletMemoDisplayState is MemoDisplayStyle.Tile
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.reorderable(reorderState),
        state = reorderState.gridState,
        contentPadding = PaddingValues(bottom = 112.dp),
    ) {
        // With 3 leaflets in tile mode, indices 0 and 1 get span 1 and share a row, and index 2 is
        // last and even, so it gets maxLineSpan, which is 2. With 4 leaflets, the last index 3 is
        // odd and keeps span 1 next to index 2. The "leaflet_memo_" prefix keeps these keys apart
        // from memo keys.
        itemsIndexed(
            items = leaflets,
            key = { _, memo -> "leaflet_memo_${memo.id}" },
            span = { index, _ ->
                // As tiles, two per row; the last one alone on its row takes the whole row.
                GridItemSpan(if (!isTile || (index == leaflets.lastIndex && index % 2 == 0)) maxLineSpan else 1)
            },
        ) { _, memo ->
            if (isTile) {
                // The tile and list composables receive identical inputs. The check wrapper is
                // bound to this memo, so a toggle reports the leaflet memo in this cell.
                LeafletMemoListTileItem(
                    isChecked = memoMode !is MemoMode.EditMode,
                    leafletMemo = memo,
                    onClick = DispatchLeafletMemo(onClickLeafletMemo),
                    onCheckChanged = LeafletMemoCheckChange(onLeafletMemoCheckChanged, memo),
                )
            } else {
                LeafletMemoListItem(
                    isChecked = memoMode !is MemoMode.EditMode,
                    leafletMemo = memo,
                    onClick = DispatchLeafletMemo(onClickLeafletMemo),
                    onCheckChanged = LeafletMemoCheckChange(onLeafletMemoCheckChanged, memo),
                )
            }
        }
        // The prefix keeps a text memo and a product memo with the same id apart: id 5 gives
        // "text_memo_5" and "product_memo_5". The key is rebuilt with the same expression inside
        // the content for ReorderableItem, so the two expressions have to change together.
        items(
            items = memos,
            key = { memo -> (if (memo is TextMemo) "text_memo_" else "product_memo_") + memo.id },
            span = { GridItemSpan(maxLineSpan) },
        ) { memo ->
            val key = (if (memo is TextMemo) "text_memo_" else "product_memo_") + memo.id
            // In normal mode, ReadMemoReorderableItem returns a function that is applied to the
            // ReorderableItem scope and the dragging flag. In edit mode, renderItem() takes
            // neither, so dragging is not passed on. onUpdate sends the memo's text together with
            // the memo itself.
            ReorderableItem(reorderState, key = key) { dragging ->
                when (memoMode) {
                    is MemoMode.NormalMode -> ReadMemoReorderableItem(
                        memo = memo,
                        state = reorderState,
                        onTextMemoChecked = onTextMemoCheckChanged,
                        onTextMemoSelected = onTextMemoLongTap,
                        mode = memoMode,
                        onProductMemoChecked = onProductMemoCheckChanged,
                        onProductMemoSelected = onDeleteProductMemo,
                    )(this, dragging)

                    is MemoMode.EditMode -> ReorderableMemoItem(
                        memo = memo,
                        state = reorderState,
                        onSelect = onFocusTextMemo,
                        onTextChange = { text, _ -> onTextInputChanged(TextFieldValue(text)) },
                        onDelete = onDeleteTextMemo,
                        onUpdate = { textMemo -> onTextInputDone(textMemo.text, textMemo) },
                        mode = memoMode,
                        onCheckedChange = onProductMemoCheckChanged,
                        onAction = onDeleteProductMemo,
                    ).renderItem()
                }
            }
        }
        // The fixed key "text_field" keeps the input field a single stable item at the end, and it
        // cannot clash with the prefixed memo keys. Done passes null as the memo.
        // readSuggestionList is passed as clearInput and focusToTextField as resetFocus.
        item(key = "text_field", span = { GridItemSpan(maxLineSpan) }) {
            TextMemoInputField(
                memoMode = memoMode,
                onValueChange = onTextInputChanged,
                onDone = { text -> onTextInputDone(text, null) },
                clearInput = readSuggestionList,
                resetFocus = focusToTextField,
                onFocusChanged = onFocusTextField,
            )
        }
    }
}
