/*
 * Shows every memo on one tab as a two-column lazy grid of shop headers, leaflet, text and product
 * memos, and shop-unspecified input rows, and lets the user drag them to reorder. AllMemoList
 * builds a reorderable grid state whose move and drag-end callbacks go to the caller. It collects
 * two flows for scroll and focus requests, then hands the list and all callbacks to
 * addAllMemoGridItems. That function picks a span and a composable for each item state. Move
 * indices are grid positions, so the caller must reorder listItemsStates itself for a drag to
 * stick.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

/**
 * Stateless apart from the remembered reorder state: all data comes in through listItemsStates and
 * the flows, and every user action leaves through a callback.
 */
@Composable
fun AllMemoList(
    listItemsStates: List<AllMemoTabListItemState>,
    scrollToItemIndex: Flow<Int>,
    memoMode: MemoMode,
    leafletMemoDisplayState: MemoDisplayStyle,
    needToClearInputTextFieldShopId: Flow<String?>,
    focusToShopUnspecifiedTextField: Flow<String?>,

    onClickLeafletThumbnail: (page: Int) -> Unit,
    onTextMemoFocusChanged: (id: Int) -> Unit,
    onTextMemoCheckChange: (id: Int, isChecked: Boolean) -> Unit,
    onProductMemoCheckChange: (id: Int, isChecked: Boolean) -> Unit,
    onLeafletMemoCheckChange: (id: Int, isChecked: Boolean) -> Unit,
    onMoveItem: (Int, Int) -> Unit,
    onDragCompleted: () -> Unit,
    onValueChange: (consumeableText: String) -> Unit,
    onTextFieldFocusChanged: (shopId: String, isFocused: Boolean, text: String) -> Unit,
    onDoneTextInput: (id: Int, text: String, originalShopId: String) -> Unit,
    onClickTextMemoEditShowDialog: (id: Int) -> Unit,
    onClickDeleteTextMemo: (id: Int) -> Unit,
    onClickDeleteProductMemo: (id: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val haptic = LocalHapticFeedback.current
    // Remembered on haptic and onMoveItem, so the lambda is rebuilt only when either changes. Each
    // move step vibrates and forwards grid indices. For example, dragging the third cell over the
    // fifth calls onMoveItem(2, 4). These equal indices into listItemsStates because every item is
    // emitted in list order.
    val onMove: (ItemPosition, ItemPosition) -> Unit = remember(haptic, onMoveItem) {
        { from, to ->
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onMoveItem(from.index, to.index)
        }
    }
    // The library passes start and end indices here, but they are dropped. The caller gets only a
    // completion signal and must rely on the moves already reported through onMoveItem.
    val onDragEnd: (Int, Int) -> Unit = remember(onDragCompleted) {
        { _, _ ->
            onDragCompleted()
        }
    }
    // Owns the LazyGridState the grid scrolls with, plus the drag bookkeeping that the reorderable
    // modifier and each ReorderableItem share.
    val reorderableState = rememberReorderableLazyGridState(
        onMove = onMove,
        onDragEnd = onDragEnd
    )

    // Keyed on Unit, so collection starts once and lasts as long as this composable. collectLatest
    // drops an unfinished scroll when a newer index arrives.
    LaunchedEffect(Unit) {
        scrollToItemIndex.collectLatest {
            scrollToItem(
                reorderableState,
                it,
            )
        }
    }
    // Keyed on listItemsStates, so the collector restarts whenever the list changes and
    // focusShopUnspecifiedField always searches the current items.
    LaunchedEffect(listItemsStates) {
        focusToShopUnspecifiedTextField.collectLatest {
            focusShopUnspecifiedField(listItemsStates, reorderableState, it)
        }
    }

    // Fixed at two columns, so each span below must be 1 or 2. The bottom padding lets the last
    // rows scroll clear of the bottom edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.reorderable(reorderableState),
        state = reorderableState.gridState,
        contentPadding = PaddingValues(bottom = 112.dp),
    ) {
        addAllMemoGridItems(
            listItemsStates = listItemsStates,
            style = leafletMemoDisplayState,
            mode = memoMode,
            onClickLeafletThumbnail = onClickLeafletThumbnail,
            onLeafletMemoCheckChange = onLeafletMemoCheckChange,
            state = reorderableState,
            onValueChange = onValueChange,
            onDoneTextInput = onDoneTextInput,
            onTextMemoFocusChanged = onTextMemoFocusChanged,
            onClickDeleteTextMemo = onClickDeleteTextMemo,
            onTextMemoCheckChange = onTextMemoCheckChange,
            onClickTextMemoEditShowDialog = onClickTextMemoEditShowDialog,
            onProductMemoCheckChange = onProductMemoCheckChange,
            onClickDeleteProductMemo = onClickDeleteProductMemo,
            focusToShopUnspecifiedTextField = focusToShopUnspecifiedTextField,
            needToClearInputTextFieldShopId = needToClearInputTextFieldShopId,
            onTextFieldFocusChanged = onTextFieldFocusChanged
        )
    }
}

/**
 * Emits one grid item per state. The key is item.key, so Compose keeps each cell's identity while
 * items move. Keys must be unique within the list, because the lazy grid rejects duplicate keys.
 */
private fun LazyGridScope.addAllMemoGridItems(
    listItemsStates: List<AllMemoTabListItemState>,
    style: MemoDisplayStyle,
    mode: MemoMode,
    onClickLeafletThumbnail: (page: Int) -> Unit,
    onLeafletMemoCheckChange: (id: Int, isChecked: Boolean) -> Unit,
    state: ReorderableLazyGridState,
    onValueChange: (consumeableText: String) -> Unit,
    onDoneTextInput: (id: Int, text: String, originalShopId: String) -> Unit,
    onTextMemoFocusChanged: (id: Int) -> Unit,
    onClickDeleteTextMemo: (id: Int) -> Unit,
    onTextMemoCheckChange: (id: Int, isChecked: Boolean) -> Unit,
    onClickTextMemoEditShowDialog: (id: Int) -> Unit,
    onProductMemoCheckChange: (id: Int, isChecked: Boolean) -> Unit,
    onClickDeleteProductMemo: (id: Int) -> Unit,
    focusToShopUnspecifiedTextField: Flow<String?>,
    needToClearInputTextFieldShopId: Flow<String?>,
    onTextFieldFocusChanged: (shopId: String, isFocused: Boolean, text: String) -> Unit,
) = itemsIndexed(
    items = listItemsStates,
    key = { _, item -> item.key },
    // Leaflet memos use their own span in tile style; everything else fills the row.
    span = { _, itemState ->
        when (itemState) {
            is AllMemoTabListItemState.LeafletMemoListItemState -> when (style) {
                // The span comes from the state. A gridSpan of 1 puts two leaflet tiles side by
                // side, and 2 gives a full row. The list style always uses a full row.
                MemoDisplayStyle.Tile -> GridItemSpan(itemState.gridSpan)
                else -> GridItemSpan(2)
            }

            else -> GridItemSpan(2)
        }
    },
) { _, itemState ->
    when (itemState) {
        is AllMemoTabListItemState.ShopTitleListItemState -> ShopTagDisplayItem(
            shopName = itemState.tagName,
        )

        is AllMemoTabListItemState.LeafletMemoListItemState -> {
            // Uses the same key as the grid item so the library can match the dragged cell. While
            // dragging, zIndex 1 draws the card above its neighbours.
            ReorderableItem(
                state,
                key = itemState.key
            ) { isDragging ->
                LeafletMemoItem(
                    listItemState = itemState,
                    style = style,
                    onClick = {
                        onClickLeafletThumbnail(itemState.page)
                    },
                    onCheckedChanged = {
                        onLeafletMemoCheckChange(itemState.id, it)
                    },
                    dragModifier = Modifier.detectReorder(state),
                    modifier = Modifier
                        .zIndex(if (isDragging) 1f else 0f),
                    isDragging = isDragging,
                    memoMode = mode,
                )
            }
        }

        is AllMemoTabListItemState.TextMemoListItemState -> {
            // A text memo has a display variant and an edit variant. Only the display variant gets
            // zIndex lifting and animateItem placement animation. The checkbox callback passes the
            // item's current isChecked, not a flipped value, so the receiver decides the new
            // state.
            ReorderableItem(
                state,
                key = itemState.key
            ) { isDragging ->
                when (itemState) {
                    is AllMemoTabListItemState.TextMemoListItemState.TextMemoListItemDisplayState -> {
                        TextMemoDisplayListItem(
                            listItemState = itemState,
                            onClickTextMemoEdit = {
                                onClickTextMemoEditShowDialog(itemState.id)
                            },
                            onClickDelete = {
                                onClickDeleteTextMemo(itemState.id)
                            },
                            onClickCheckbox = {
                                onTextMemoCheckChange(itemState.id, itemState.isChecked)
                            },
                            dragModifier = Modifier.detectReorder(state),
                            modifier = Modifier
                                .zIndex(if (isDragging) 1f else 0f)
                                .animateItem(),
                            memoModeState = mode,
                        )
                    }

                    is AllMemoTabListItemState.TextMemoListItemState.TextMemoListItemEditState -> {
                        // Done passes the typed text with the item's own shopId as originalShopId.
                        // Focus changes report only the id.
                        TextMemoEditListItem(
                            listItemState = itemState,
                            onValueChange = onValueChange,
                            onDoneInput = { onDoneTextInput(itemState.id, it, itemState.shopId) },
                            modifier = Modifier.onFocusChanged {
                                // Fires on both gaining and losing focus, because the FocusState
                                // is never read.
                                onTextMemoFocusChanged(
                                    itemState.id
                                )
                            },
                            onClickDeleteTextMemo = {
                                onClickDeleteTextMemo(
                                    itemState.id
                                )
                            },
                            dragModifier = Modifier.detectReorder(state),
                        )
                    }
                }
            }
        }

        is AllMemoTabListItemState.ProductMemoListItemState -> {
            // Laid out like the leaflet case, with a raised zIndex while dragging. As with text
            // memos, the check callback sends the current isChecked, not the toggled value.
            ReorderableItem(
                state,
                key = itemState.key
            ) { isDragging ->
                ProductMemoListItem(
                    listItemState = itemState,
                    onCheckedChanged = {
                        onProductMemoCheckChange(itemState.id, itemState.isChecked)
                    },
                    onClickDeleteProductMemo = {
                        onClickDeleteProductMemo(itemState.id)
                    },
                    modifier = Modifier
                        .zIndex(if (isDragging) 1f else 0f),
                    dragModifier = Modifier.detectReorder(state),
                    memoModeState = mode,
                )
            }
        }

        is AllMemoTabListItemState.ShopUnspecifiedInputItemState -> ReorderableItem(
            state,
            key = itemState.key
        ) { isDragging ->
            ShopUnspecifiedInputDisplayListItem(
                listItemState = itemState,
                modifier = Modifier
                    .onFocusChanged {
                        // Reports the shop id, whether focus was gained or lost, and the text held
                        // in the state when this item was composed. Both request flows are passed
                        // down so the field can react to focus and clear requests itself.
                        onTextFieldFocusChanged(
                            itemState.shopId,
                            it.isFocused,
                            itemState.text
                        )
                    },
                dragModifier = Modifier.detectReorder(state),
                onValueChange = onValueChange,
                onDoneInput = { onDoneTextInput(itemState.id, it, itemState.shopId) },
                focusToShopUnspecifiedTextField = focusToShopUnspecifiedTextField,
                needToClearInputTextFieldShopId = needToClearInputTextFieldShopId
            )
        }
    }
}
