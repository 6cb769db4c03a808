/*
 * Renders the all-memos tab as a two-column lazy grid built from a flat list of
 * AllMemoTabListItemState, where each item's subtype chooses both its composable and its span. One
 * reorderable state links the grid, drag handling and scrolling: drag moves report grid indices to
 * onMove, drag end calls onDragCompleted, and two collectors scroll through that same state. Text,
 * product and leaflet memos are wrapped in ReorderableItem, while shop titles and input fields are
 * not. Edit mode hides the input fields and changes the isChecked flag passed to leaflet memos.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListTileItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ShopTitleListItem
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import kotlinx.coroutines.flow.Flow
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState
import org.burnoutcrew.reorderable.reorderable

/**
 * The all-memos grid: shop titles, text/product memos, leaflet memos (two per row as tiles) and
 * one input field per shop. Memo rows can be dragged; titles and input fields stay put.
 */
@Composable
internal fun renderAllMemoList(
    listItemsState: List<AllMemoTabListItemState>,
    scrollFlow: Flow<Int>,
    memoMode: MemoMode,
    leafletMemoDisplayState: MemoDisplayStyle,
    suggestionFlow: Flow<Long>,
    focusToShopUnspecifiedTextField: Flow<Unit>,
    onClickLeafletMemo: (LeafletMemo) -> Unit,
    onTapTextMemo: (TextMemo) -> Unit,
    onCheckChangeTextMemo: (TextMemo, Boolean) -> Unit,
    onCheckChangeProductMemo: (ProductMemo, Boolean) -> Unit,
    onCheckChangeLeafletMemo: (LeafletMemo, Boolean) -> Unit,
    onMove: (Int, Int) -> Unit,
    onDragCompleted: () -> Unit,
    onInputTextMemo: (TextFieldValue) -> Unit,
    onFocusChangeTextField: (Long, String, FocusState) -> Unit,
    onImeActionDone: (Long, String, TextMemo?) -> Unit,
    onLongTapTextMemo: (TextMemo) -> Unit,
    onClickDeleteTextMemo: (TextMemo) -> Unit,
    onClickDeleteProductMemo: (ProductMemo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each grid item is exactly one entry of listItemsState, so from.index and to.index are
    // positions in that list, shop titles and input fields included. The caller reorders its list
    // from these positions.
    val reorderState = rememberReorderableLazyGridState(
        onMove = { from, to -> onMove(from.index, to.index) },
        onDragEnd = { _, _ -> onDragCompleted() },
    )
    // Keyed on Unit, this collector starts once. Each Int from scrollFlow goes to
    // ScrollToIndexAfterDelay, which reaches the grid through reorderState.
    LaunchedEffect(Unit) { scrollFlow.collect(ScrollToIndexAfterDelay(reorderState)) }
    // Keyed on listItemsState, this collector restarts whenever the list changes, so
    // ScrollToFirstTextField always gets the current items and not a stale list.
    LaunchedEffect(listItemsState) {
        focusToShopUnspecifiedTextField.collect(ScrollToFirstTextField(listItemsState, reorderState))
    }
    // The grid's own state comes from reorderState, and the reorderable modifier uses the same
    // object, so drag gestures and programmatic scrolling move the same list.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.reorderable(reorderState),
        state = reorderState.gridState,
        contentPadding = PaddingValues(bottom = 112.dp),
    ) {
        // The keys from item.key are the ones each ReorderableItem repeats to find the dragged
        // row, so they must be unique across all subtypes. Only leaflet memos in tile mode use
        // their own gridSpan; everything else spans the full row. For example, two tiles with
        // gridSpan 1 share one row, while a leaflet memo in list mode takes both columns.
        itemsIndexed(
            items = listItemsState,
            key = { _, item -> item.key },
            span = { _, item ->
                val isTile = leafletMemoDisplayState is MemoDisplayStyle.Tile
                GridItemSpan(
                    if (item is AllMemoTabListItemState.LeafletMemoListItemState && isTile) item.gridSpan else maxLineSpan
                )
            },
        ) { _, item ->
            when (item) {
                is AllMemoTabListItemState.ShopTitleListItemState -> ShopTitleListItem(
                    avatarState = item.avatarState,
                    chainAndShopName = item.chainAndShopName,
                )

                is AllMemoTabListItemState.ShopUnspecifiedTitleListItemState -> Text(
                    text = stringResource(R.string.shop_unspecified_title),
                    modifier = Modifier
                        .background(color = ZenveraPalette.white)
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    maxLines = 1,
                    style = ZenveraTypography.sectionTitle,
                )

                is AllMemoTabListItemState.TextMemoListItemState -> ReorderableItem(reorderState, key = item.key) { dragging ->
                    TextMemoItemContent(
                        mode = memoMode,
                        memo = item.textMemo,
                        reorderState = reorderState,
                        onMemoAction = { onInputTextMemo(TextFieldValue(it.text)) },
                        onTextChange = onImeActionDone,
                        onSave = { it?.let(onTapTextMemo) },
                        onRemove = { it?.let(onClickDeleteTextMemo) },
                        onToggle = onCheckChangeTextMemo,
                        onItemClick = onLongTapTextMemo,
                    )(this, dragging)
                }

                is AllMemoTabListItemState.ProductMemoListItemState -> ReorderableItem(reorderState, key = item.key) { dragging ->
                    ProductMemoItemContent(
                        memo = item.productMemo,
                        reorderState = reorderState,
                        mode = memoMode,
                        onToggle = onCheckChangeProductMemo,
                        onItemClick = onClickDeleteProductMemo,
                    )(this, dragging)
                }

                is AllMemoTabListItemState.LeafletMemoListItemState -> ReorderableItem(reorderState, key = item.key) { _ ->
                    if (leafletMemoDisplayState is MemoDisplayStyle.Tile) {
                        // Both display styles wrap the callbacks together with this slot's memo,
                        // so a tap or a check change reports the leaflet memo shown here.
                        // isChecked is false only in edit mode.
                        LeafletMemoListTileItem(
                            isChecked = memoMode !is MemoMode.EditMode,
                            leafletMemo = item.leafletMemo,
                            onClick = LeafletMemoClick(onClickLeafletMemo),
                            onCheckChanged = LeafletMemoToggle(onCheckChangeLeafletMemo, item.leafletMemo),
                        )
                    } else {
                        // The list style receives the same inputs as the tile branch. Only the
                        // composable and the check wrapper type change with the display style.
                        LeafletMemoListItem(
                            isChecked = memoMode !is MemoMode.EditMode,
                            leafletMemo = item.leafletMemo,
                            onClick = LeafletMemoClick(onClickLeafletMemo),
                            onCheckChanged = LeafletMemoCheckChange(onCheckChangeLeafletMemo, item.leafletMemo),
                        )
                    }
                }

                is AllMemoTabListItemState.TextFieldListItemState -> AnimatedVisibility(
                    visible = memoMode !is MemoMode.EditMode,
                    enter = expandVertically(),
                    exit = shrinkVertically(),
                ) {
                    // AnimatedMemoInputField returns a function that is applied to the
                    // AnimatedVisibility scope through the trailing (this). Focus changes that
                    // arrive with a null focus state are dropped. Done always passes null as the
                    // TextMemo, so input from this field never refers to an existing memo.
                    AnimatedMemoInputField(
                        state = item,
                        flowWhenUnset = focusToShopUnspecifiedTextField,
                        valueFlow = suggestionFlow,
                        mode = memoMode,
                        onTextChanged = onInputTextMemo,
                        valueChangeHandler = { shopId, text, focusState ->
                            focusState?.let { onFocusChangeTextField(shopId, text, it) }
                        },
                        imeActionHandler = { shopId, text, _ -> onImeActionDone(shopId, text, null) },
                    )(this)
                }
            }
        }
    }
}
