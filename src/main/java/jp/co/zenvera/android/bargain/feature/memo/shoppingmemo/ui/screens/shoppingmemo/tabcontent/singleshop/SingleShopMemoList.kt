/*
 * Renders the shopping memo screen as one reorderable lazy grid: leaflet memos first, then text
 * and product memos, then, in normal mode only, a trailing text input item. ShoppingMemoList
 * creates the reorderable grid state, routes its drag callbacks to onMoveItem and onDragCompleted,
 * and collects two flows that scroll the grid. Each LazyGridScope extension adds one section of
 * items. The text/product sections receive the leaflet count as an offset, so drag indices are
 * positions in the whole grid. The column count follows the leaflet display style, while
 * text/product rows and the input field span the full row.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.TextMemoInputField
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListTileItem
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

@Composable
internal fun ShoppingMemoList(
    leafletMemos: List<LeafletMemo>,
    textAndProductMemos: List<CheckableMemo>,
    scrollToItemIndex: Flow<Int>,
    memoMode: MemoMode,
    leafletMemoDisplayState: MemoDisplayStyle,
    focusToTexField: Flow<Unit>,
    clearTextFieldInput: Flow<Unit>,
    onClickLeafletThumbnail: (LeafletMemo) -> Unit,
    onTextMemoFocusChanged: (Boolean) -> Unit,
    onTextFieldFocusChanged: (String, Boolean) -> Unit,
    onTextMemoCheckChange: (id: String, isChecked: Boolean) -> Unit,
    onProductMemoCheckChange: (id: String, isChecked: Boolean) -> Unit,
    onLeafletMemoCheckChange: (id: String, isChecked: Boolean) -> Unit,
    onMoveItem: (from: Int, to: Int) -> Unit,
    onDragCompleted: () -> Unit,
    onValueChange: (String) -> Unit,
    onDone: (String, String?) -> Unit,
    modifier: Modifier = Modifier,
    onClickTextMemoEditShowDialog: (String) -> Unit,
    onClickDeleteTextMemo: (String) -> Unit,
    onClickDleteProductMemo: (String) -> Unit,
) {
    // Read once per composition so the onMove lambda below can vibrate on every step of a drag.
    val haptic = LocalHapticFeedback.current
    // LazyGridState のインスタンスを保持
    val reorderableState = rememberReorderableLazyGridState(
        onMove = { from, to ->
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onMoveItem(from.index, to.index)
        },
        onDragEnd = { fromIndex, toIndex ->
            onDragCompleted()
        },
    )
    // Keyed on the flow instance, so a new flow restarts collection. collectLatest cancels a
    // scroll animation that is still running when the next index arrives.
    LaunchedEffect(
        key1 = scrollToItemIndex,
    ) {
        scrollToItemIndex.collectLatest { index ->
            reorderableState.gridState.animateScrollToItem(index)
        }
    }

    // In normal mode this equals the input field's index, because every leaflet, text and product
    // item comes before it. For example, 3 leaflets and 4 memos put the input field at index 7.
    val itemCount = leafletMemos.size + textAndProductMemos.size
    // Keyed on itemCount so the collector scrolls to the current end of the list. Adding or
    // removing a memo restarts it with the new target.
    LaunchedEffect(
        key1 = itemCount,
    ) {
        focusToTexField.collectLatest {
            reorderableState.gridState.animateScrollToItem(itemCount)
        }
    }


    // The same grid holds every section. Tile mode gives 2 columns and List mode gives 1, and the
    // sections choose their spans to fit either count.
    LazyVerticalGrid(
        columns = GridCells.Fixed(
            when (leafletMemoDisplayState) {
                MemoDisplayStyle.Tile -> 2
                MemoDisplayStyle.List -> 1
            },
        ),
        modifier = modifier
            .reorderable(reorderableState),
        state = reorderableState.gridState,
        contentPadding = PaddingValues(bottom = 112.dp),
    ) {
        // Leaflet checkboxes are hidden while editing, and List mode then adds extra start padding
        // in their place.
        itemsForLeafletMemo(
            isShowCheckBox = memoMode !is MemoMode.EditMode,
            memos = leafletMemos,
            onClickLeafletThumbnail = onClickLeafletThumbnail,
            onLeafletMemoCheckChange = onLeafletMemoCheckChange,
            memoDisplayState = leafletMemoDisplayState,
        )
        // Only normal mode appends the input field. Edit mode saves text changes through the item
        // rows and tags each save with the memo id.
        when (memoMode) {
            is MemoMode.NormalMode -> {
                // leafletMemos.size is passed as the offset so each ReorderableItem registers its
                // absolute grid index.
                reorderableItemsForTextOrProductReadMemo(
                    textAndProductMemos,
                    reorderableState, leafletMemos.size,
                    memoMode = memoMode,
                    onTextMemoCheckChange = onTextMemoCheckChange,
                    onProductMemoCheckChange = onProductMemoCheckChange,
                    onClickTextMemoEditShowDialog = onClickTextMemoEditShowDialog,
                    onClickDeleteProductMemo = onClickDleteProductMemo,
                )
                itemTextMemoInputField(
                    memoMode,
                    focusToTexField,
                    clearTextFieldInput,
                    onValueChange = onValueChange,
                    onDone = {
                        onDone(it, null)
                    },
                    onFocusChanged = onTextFieldFocusChanged,
                )
            }

            is MemoMode.EditMode -> {
                reorderableItemsForTextOrProductEditMemo(
                    textAndProductMemos,
                    reorderableState, leafletMemos.size,
                    memoMode = memoMode,
                    onTextMemoFocusChanged = onTextMemoFocusChanged,
                    onProductMemoCheckChange = onProductMemoCheckChange,
                    onDone = onDone,
                    onValueChange = onValueChange,
                    onClickDeleteTextMemo = onClickDeleteTextMemo,
                    onClickDeleteProductMemo = onClickDleteProductMemo,
                )
            }
        }
    }
}

/**
 * Adds one full-width reorderable row per text or product memo for normal mode. Taps go back to
 * the caller as ids: the memo id for check changes and the edit dialog, and the productId for
 * product deletion.
 */
fun LazyGridScope.reorderableItemsForTextOrProductReadMemo(
    memos: List<CheckableMemo>,
    reorderableState: ReorderableLazyGridState,
    offset: Int,
    memoMode: MemoMode,
    onTextMemoCheckChange: (id: String, isChecked: Boolean) -> Unit,
    onProductMemoCheckChange: (id: String, isChecked: Boolean) -> Unit,
    onClickTextMemoEditShowDialog: (String) -> Unit,
    onClickDeleteProductMemo: (String) -> Unit,
) {
    itemsIndexed(
        memos,
        key = { _, item -> item::class.java.name + item.id },
        span = { _, _ ->
            GridItemSpan(maxCurrentLineSpan)
        },
    ) { index, memo ->
        ReorderableItem(
            reorderableState,
            key = memo::class.java.name + memo.id,
            index = index + offset,
        ) { isDragging ->
            when (memo) {
                is CheckableMemo.TextMemo -> {
                    TextMemoListItem(
                        modifier = Modifier,
                        memoMode = memoMode,
                        memo = memo,
                        memoText = memo.text,
                        onSaveClick = {
                        },
                        onClickTextMemoEditShowDialog = {
                            onClickTextMemoEditShowDialog(memo.id)
                        },
                        onCheckedChange = { isChecked ->
                            onTextMemoCheckChange(memo.id, isChecked)
                        },
                    )
                }

                is CheckableMemo.ProductMemo -> {
                    // Deletion reports productId, while check changes report the memo's own id.
                    ProductMemoListItem(
                        modifier = Modifier,
                        memoMode = memoMode,
                        memo = memo,
                        onCheckedChange = { isChecked ->
                            onProductMemoCheckChange(memo.id, isChecked)
                        },
                        onClickDelete = {
                            onClickDeleteProductMemo(memo.productId)
                        },
                        onSaveClick = {})
                }
            }

        }

    }
}

/**
 * Edit-mode counterpart of the read rows, with the same keys, spans and offset. Text rows save
 * inline through onDone(text, memo.id) and report focus without an id. Deletion reports the memo
 * id for text memos and the productId for product memos.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridScope.reorderableItemsForTextOrProductEditMemo(
    memos: List<CheckableMemo>,
    reorderableState: ReorderableLazyGridState,
    offset: Int,
    memoMode: MemoMode,
    onTextMemoFocusChanged: (Boolean) -> Unit,
    onProductMemoCheckChange: (id: String, isChecked: Boolean) -> Unit,
    onDone: (String, String?) -> Unit,
    onValueChange: (id: String) -> Unit,
    onClickDeleteTextMemo: (String) -> Unit,
    onClickDeleteProductMemo: (String) -> Unit,
) {
    itemsIndexed(
        memos,
        key = { _, item -> item::class.java.name + item.id },
        span = { _, _ ->
            GridItemSpan(maxCurrentLineSpan)
        },
    ) { index, memo ->
        ReorderableItem(
            reorderableState,
            key = memo::class.java.name + memo.id,
            index = index + offset,
        ) { _ ->
            when (memo) {
                is CheckableMemo.TextMemo -> {
                    // A check change on a text row calls onValueChange with the memo id and drops
                    // the checked flag. The edit-dialog tap does nothing in this mode.
                    TextMemoListItem(
                        memoMode = memoMode,
                        memo = memo,
                        memoText = memo.text,
                        onClickTextMemoEditShowDialog = {
                        },
                        onCheckedChange = {
                            onValueChange(memo.id)
                        },
                        onSaveClick = { text ->
                            onDone(text, memo.id)
                        },
                        onFocusChanged = { isFocused ->
                            onTextMemoFocusChanged(isFocused)
                        },
                        onClickDelete = {
                            onClickDeleteTextMemo(memo.id)
                        },
                        modifier = Modifier,
                    )
                }

                is CheckableMemo.ProductMemo -> {
                    ProductMemoListItem(
                        memoMode = memoMode,
                        memo = memo,
                        onCheckedChange = { isChecked ->
                            onProductMemoCheckChange(memo.id, isChecked)
                        },
                        onClickDelete = {
                            onClickDeleteProductMemo(memo.productId)
                        },
                        onSaveClick = {},
                        modifier = Modifier,
                    )
                }
            }

        }
    }
}

/**
 * Adds the single new-memo input as the last grid item. The fixed key keeps its state across
 * recompositions, and the full-row span keeps it one cell wide in Tile mode.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridScope.itemTextMemoInputField(
    memoMode: MemoMode,
    focusToTextMemoInput: Flow<Unit>,
    clearInput: Flow<Unit>,
    onValueChange: (String) -> Unit,
    onDone: (String) -> Unit,
    onFocusChanged: (String, Boolean) -> Unit,
) {
    item(
        key = "text_memo_input_field",
        span = { GridItemSpan(maxCurrentLineSpan) },
    ) {
        // animateItemPlacement, which needs the experimental opt-in, animates the field to its new
        // place when memos above it are added, removed or reordered. The two flows are passed
        // through so the field can react to focus and clear requests.
        TextMemoInputField(
            memoMode = memoMode,
            onValueChange = onValueChange,
            onDone = onDone,
            clearInput = clearInput,
            focusToTextMemoInput = focusToTextMemoInput,
            modifier = Modifier.animateItemPlacement(),
            onFocusChanged = onFocusChanged,
        )
    }
}


/**
 * Adds the leaflet memos. They are not wrapped in ReorderableItem, unlike the text/product rows,
 * and their positions form the offset those rows use.
 */
fun LazyGridScope.itemsForLeafletMemo(
    isShowCheckBox: Boolean,
    memos: List<LeafletMemo>,
    onClickLeafletThumbnail: (LeafletMemo) -> Unit,
    onLeafletMemoCheckChange: (id: String, isChecked: Boolean) -> Unit,
    memoDisplayState: MemoDisplayStyle,
) {
    when (memoDisplayState) {
        MemoDisplayStyle.Tile -> {
            // Two cells per row in Tile mode. Every item spans 1 except possibly the last, so
            // index parity gives the column: even indices are on the left, odd on the right.
            itemsIndexed(
                memos,
                key = { _, item -> item::class.java.name + item.id },
                span = { index, _ ->
                    if (index == memos.size - 1 && memos.size % 2 == 1) {
                        // An odd count leaves the last item alone on its row, so it takes both
                        // cells. With 5 memos, index 4 spans 2 and indices 0 to 3 span 1.
                        GridItemSpan(2)
                    } else GridItemSpan(1)
                },
            ) { index, memo ->
                Row(
                    modifier = Modifier
                        .background(ZenveraPalette.white),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Weight 0.5 keeps the tile half of the row even when it spans both cells.
                    // Parity-based padding gives 12dp outer margins and 4dp + 4dp = 8dp between
                    // the two columns.
                    LeafletMemoListTileItem(
                        isShowCheckBox = isShowCheckBox,
                        memo = memo,
                        onClickThumbnail = {
                            onClickLeafletThumbnail(it)
                        },
                        onCheckedChange = { isChecked ->
                            onLeafletMemoCheckChange(
                                memo.id,
                                isChecked,
                            )
                        },
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(
                                start = if (index % 2 == 0) 12.dp else 4.dp,
                                end = if (index % 2 == 0) 4.dp else 12.dp,
                                bottom = 12.dp,
                            ),
                    )

                    // The same odd-last condition as the span above. The spacer fills the empty
                    // right half so the lone tile lines up with the left column.
                    if (index == memos.size - 1 && memos.size % 2 == 1) {
                        Spacer(
                            modifier = Modifier
                                .weight(0.5f),
                        )
                    }
                }
            }
        }

        // A null span gives each item the default single cell, which is the full row in the
        // 1-column List grid.
        MemoDisplayStyle.List -> {
            itemsIndexed(
                memos,
                key = { _, item -> item::class.java.name + item.id },
                span = null,
            ) { _, memo ->
                LeafletMemoListItem(
                    isShowCheckBox = isShowCheckBox,
                    memo = memo,
                    onClickThumbnail = {
                        onClickLeafletThumbnail(it)
                    },
                    onCheckedChange = { isChecked ->
                        onLeafletMemoCheckChange(
                            memo.id,
                            isChecked,
                        )
                    },
                    modifier = Modifier
                        .background(ZenveraPalette.white)
                        .padding(bottom = 12.dp, end = 12.dp)
                        .then(if (!isShowCheckBox) Modifier.padding(start = 12.dp) else Modifier),
                )
            }
        }
    }
}
