/*
 * Draws one cell of the all-memos lazy grid by reading the item state at the given index and
 * choosing a composable for its kind. Header states become a single-line title or a shop title
 * row, and leaflet memos become a full row or a half-width tile depending on the display style.
 * Text and product memos are wrapped in ReorderableItem, so the grid's shared reorderableState can
 * drag them, and the index passed in also serves as their reorder index. The text-entry state
 * collapses while in edit mode. Most callbacks are forwarded unchanged, but leaflet check changes
 * are bound to their memo here.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.LeafletMemoListTileItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ShopTitleListItem
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlinx.coroutines.flow.Flow
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyGridState

/**
 * The LazyGridItemScope receiver is what lets the ReorderableItem calls below run inside a grid
 * item. index must be this item's position in the grid, because the same value selects the state
 * and is handed to the reorder machinery.
 */
@Composable
fun LazyGridItemScope.AllMemoListItemContent(
    index: Int,
    items: List<AllMemoTabListItemState>,
    memoMode: MemoMode,
    displayStyle: MemoDisplayStyle,
    onLeafletMemoClick: (LeafletMemo) -> Unit,
    onLeafletCheckChanged: (LeafletMemo, Boolean) -> Unit,
    reorderableState: ReorderableLazyGridState,
    onTextMemoDrag: (TextMemo) -> Unit,
    onTextMemoContent: (TextMemo?, String, Int?) -> Unit,
    onTextMemoEdit: (TextMemo) -> Unit,
    onTextMemoDelete: (TextMemo) -> Unit,
    onTextMemoCheckChanged: (TextMemo, Boolean) -> Unit,
    onTextMemoClick: (TextMemo) -> Unit,
    onProductMemoCheck: (ProductMemo, Boolean) -> Unit,
    onProductMemoClick: (ProductMemo) -> Unit,
    checkedFlow: Flow<TextMemo?>,
    shopFlow: Flow<Pair<ZenveraAvatarState?, String>>,
    onTextFieldSubmit: (String, Int?, Boolean) -> Unit
) {
    // An index outside items throws here, so callers must keep items in step with the grid's item
    // count.
    val item = items[index]
    // Only the branches below draw anything, so a state of any other kind leaves the cell empty.
    when (item) {
        is AllMemoTabListItemState.ShopUnspecifiedTitleListItemState -> {
            // This is the section header for memos with no shop, clipped to one line on a white
            // background so it reads as a heading over the grid.
            Text(
                text = stringResource(R.string.shop_unspecified_title),
                modifier = Modifier
                    .background(
                        color = ZenveraPalette.white
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = 8.dp,
                        vertical = 12.dp
                    ),
                maxLines = 1,
                style = ZenveraTypography.sectionTitle
            )
        }

        is AllMemoTabListItemState.LeafletMemoListItemState -> {
            // Edit mode is the only mode that changes leaflet rendering here, and it affects both
            // the check flag and the list row's leading padding.
            val isEdit = memoMode is MemoMode.EditMode
            val leafletMemo = item.leafletMemo

            val isChecked = !isEdit
            when (displayStyle) {
                is MemoDisplayStyle.List -> {
                    LeafletMemoListItem(
                        isChecked = isChecked,
                        leafletMemo = leafletMemo,
                        onClick = onLeafletMemoClick,
                        onCheckChanged = { onLeafletCheckChanged(leafletMemo, it) },
                        modifier = Modifier
                            .background(
                                color = ZenveraPalette.white
                            )
                            .padding(
                                top = 0.dp,
                                end = 12.dp,
                                bottom = 12.dp
                            )
                            .then(
                                if (isEdit) {
                                    Modifier.padding(start = 12.dp)
                                } else {
                                    Modifier
                                }
                            )
                    )
                }

                is MemoDisplayStyle.Tile -> {
                    // Each leaflet tile sits in its own Row with weight 0.5, so it takes half the
                    // row width whether the grid places it alone or beside another tile.
                    Row(
                        modifier = Modifier
                            .background(
                                color = ZenveraPalette.white
                            ),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Left and right tiles mirror their inner and outer padding.
                        val modifier = Modifier
                            .weight(0.5f)
                            .padding(
                                start = if (item.indexInLeafletMemos % 2 == 0) 12.dp else 4.dp,
                                end = if (item.indexInLeafletMemos % 2 == 0) 4.dp else 12.dp,
                                bottom = 12.dp
                            )
                        // For example, indexInLeafletMemos 0 gives start 12dp and end 4dp, while 3
                        // gives start 4dp and end 12dp, so neighbouring tiles share an 8dp gutter.
                        // The tile's click is wrapped in a lambda, but it still passes the clicked
                        // memo straight through.
                        LeafletMemoListTileItem(
                            isChecked = isChecked,
                            leafletMemo = leafletMemo,
                            onClick = { onLeafletMemoClick(it) },
                            onCheckChanged = { onLeafletCheckChanged(leafletMemo, it) },
                            modifier = modifier
                        )

                        // When the item spans both grid columns (gridSpan 2), the Row is full
                        // width, and the 0.5 spacer keeps the tile at half width instead of
                        // stretching. Without it, a lone tile would take the whole row.
                        if (item.gridSpan == 2) {
                            Spacer(modifier = Modifier.weight(0.5f))
                        }
                    }
                }
            }
        }

        is AllMemoTabListItemState.TextMemoListItemState -> {
            val textMemo = item.textMemo
            // The key joins the runtime class name and the id, so a text memo and a product memo
            // with the same id still get distinct keys in the shared reorder state.
            ReorderableItem(
                reorderableState,
                key = textMemo.javaClass.name + textMemo.id,
                index = index
            ) {
                // All text-memo callbacks go through unchanged, and reorderableState is passed
                // along as well so the content can take part in dragging.
                AllMemoListTextMemoContent(
                    memoMode = memoMode,
                    textMemo = textMemo,
                    reorderableState = reorderableState,
                    onDrag = onTextMemoDrag,
                    onContent = onTextMemoContent,
                    onEdit = onTextMemoEdit,
                    onDelete = onTextMemoDelete,
                    onCheckChanged = onTextMemoCheckChanged,
                    onClick = onTextMemoClick
                )
            }
        }

        is AllMemoTabListItemState.ShopTitleListItemState -> {
            // The avatar and the combined chain and shop name come straight from the item state.
            // The white background matches the other header cells.
            ShopTitleListItem(
                avatarState = item.avatarState,
                chainAndShopName = item.chainAndShopName,
                modifier = Modifier.background(
                    color = ZenveraPalette.white
                )
            )
        }

        is AllMemoTabListItemState.ProductMemoListItemState -> {
            val productMemo = item.productMemo

            // Product memos use the same key scheme and index as text memos, so both kinds share
            // one reorder ordering inside this grid.
            ReorderableItem(
                reorderableState,
                key = productMemo.javaClass.name + productMemo.id,
                index = index
            ) {
                AllMemoListProductMemoContent(
                    productMemo = productMemo,
                    reorderableState = reorderableState,
                    memoMode = memoMode,
                    onCheckChanged = onProductMemoCheck,
                    onContentClick = onProductMemoClick
                )
            }
        }

        is AllMemoTabListItemState.TextFieldListItemState -> {
            // The Column holds the animated field and a spacer, so the cell keeps a fixed bottom
            // gap while the field animates in or out.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The input expands vertically when leaving edit mode and shrinks when entering
                // it. This keeps new memos from being typed while memos are being edited.
                AnimatedVisibility(
                    visible = memoMode !is MemoMode.EditMode,
                    enter = expandVertically(),
                    exit = shrinkVertically()
                ) {
                    // checkedFlow and shopFlow are used only by this field, and the field's
                    // auto-complete selection is reported through onTextFieldSubmit.
                    AllMemoListTextFieldContent(
                        textFieldState = item,
                        checkedFlow = checkedFlow,
                        shopFlow = shopFlow,
                        memoMode = memoMode,
                        onTextMemoDrag = onTextMemoDrag,
                        onTextMemoContent = onTextMemoContent,
                        onAutoCompleteSelected = onTextFieldSubmit
                    )
                }
                // The 20dp spacer sits outside AnimatedVisibility, so it stays even while the
                // field is hidden in edit mode.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                )
            }
        }
    }
}
