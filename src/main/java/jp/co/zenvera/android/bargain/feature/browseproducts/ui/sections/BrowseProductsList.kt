/*
 * Shows watch items as a four-column lazy grid, or a centred warning when the list is empty.
 * BrowseProductsList chooses between the two and passes the grid's content to buildWatchItemGrid.
 * That function turns each WatchItemListItemState into a section title, a watch item tile or a
 * license notice, and sizes each one by its span. The caller owns gridState and the selected id,
 * and clicks go back out through the callbacks.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.listitem.browseproducts.BrowseProductsWatchItemListItem
import jp.co.zenvera.android.bargain.feature.browseproducts.R
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.BrowseProductsSectionTitle
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.FontAwesomeLicenseText
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * JvmName only renames the compiled method to browseProductsListEntry; Kotlin callers still use
 * BrowseProductsList.
 */
@Composable
@JvmName("browseProductsListEntry")
fun BrowseProductsList(
    gridState: LazyGridState,
    listItems: List<WatchItemListItemState>,
    selectedWatchItemId: Int?,
    onClickWatchItem: (WatchItemListItemState.WatchItem, Int) -> Unit,
    onClickFontAwesome: () -> Unit,
    onClickCCBY: () -> Unit,
    onFirstWatchItemGloballyPositioned: (LayoutCoordinates) -> Unit,

    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp
) {
    // An empty list shows the message instead of the grid, so gridState is not attached to any
    // grid in that case.
    if (listItems.isEmpty()) {
        EmptyFilterResult()
    } else {
        // The bottom padding adds spacing to 80.dp, so the last row can scroll clear of content
        // overlaid by the caller; for example, spacing 16.dp gives 96.dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = modifier.fillMaxWidth(),
            state = gridState,
            contentPadding = PaddingValues(
                start = 4.dp,
                top = 12.dp,
                end = 4.dp,
                bottom = 80.dp + spacing
            ),
            content = {
                buildWatchItemGrid(
                    listItems,
                    selectedWatchItemId,
                    onClickWatchItem,
                    onFirstWatchItemGloballyPositioned,
                    onClickFontAwesome,
                    onClickCCBY,
                    this
                )
            }
        )
    }
}

/**
 * The grid's entries, built into scope; the scope comes last for the Java wrapper
 * BrowseProductsGridContent.
 */
fun buildWatchItemGrid(
    listItems: List<WatchItemListItemState>,
    selectedWatchItemId: Int?,
    onClickWatchItem: (WatchItemListItemState.WatchItem, Int) -> Unit,
    onFirstWatchItemGloballyPositioned: (LayoutCoordinates) -> Unit,
    onClickFontAwesome: () -> Unit,
    onClickCCBY: () -> Unit,
    scope: LazyGridScope
) {
    // Each entry spans item.span of the four columns: a span of 4 fills a row, and a span of 1
    // takes a quarter of it.
    scope.itemsIndexed(
        items = listItems,
        span = { _, item -> GridItemSpan(item.span) }
    ) { index, state ->
        when (state) {
            is WatchItemListItemState.SectionTitle -> {
                // The title text and icon come from resource ids held in the state, so they are
                // resolved during composition.
                BrowseProductsSectionTitle(
                    stringResource(id = state.titleRes),
                    painterResource(id = state.leadingIconRes),
                    state.leadingIconTint
                )
            }

            is WatchItemListItemState.WatchItem -> {
                // Selection compares against product.id, but the click callback gets the whole
                // state and its grid index, not the id.
                val product = state.watchItemWithCount.watchItem
                // Keying remember on the callback, state and index keeps the same click lambda
                // across recompositions, and builds a new one when any of the three changes.
                val onClick = remember(onClickWatchItem, state, index) {
                    { onClickWatchItem(state, index) }
                }
                // An item is highlighted only when selectedWatchItemId is non-null and equals
                // the product id. A null selectedWatchItemId highlights nothing.
                BrowseProductsWatchItemListItem(
                    selectedWatchItemId != null && product.id == selectedWatchItemId,
                    product.imageUrl,
                    product.name,
                    state.watchCategoryColor,
                    state.watchItemWithCount.count,
                    onClick,
                    // Index 0 is the section title, so index 1 is the first watch item
                    Modifier.then(
                        if (index == 1) {
                            // Only the entry at index 1 reports its layout coordinates, and it
                            // does so after each placement. If a different entry type sits at
                            // index 1, that entry never matches this branch, so nothing is
                            // reported.
                            Modifier.onGloballyPositioned(onFirstWatchItemGloballyPositioned)
                        } else {
                            Modifier
                        }
                    )
                )
            }

            is WatchItemListItemState.LicenseNotation -> {
                // The two link callbacks pass straight through; this entry adds only its own side
                // and top padding.
                FontAwesomeLicenseText(
                    onClickFontAwesome,
                    onClickCCBY,
                    Modifier.padding(
                        start = 16.dp,
                        top = 30.dp,
                        end = 16.dp
                    )
                )
            }
        }
    }
}

/**
 * Shown in place of the grid when the filtered list is empty: a bold headline over a body message,
 * both in the warning colour.
 */
@Composable
private fun EmptyFilterResult() {
    val headline = ZenveraTypography.headline
    val body = ZenveraTypography.body
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 40.dp,
                start = 20.dp,
                end = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the headline sets TextAlign.Center. The body text is centred as a block by the
        // Column but keeps its default alignment within that block.
        Text(
            text = stringResource(id = R.string.empty_filter_result_title),
            textAlign = TextAlign.Center,
            style = headline.copy(
                color = ZenveraColor.warning,
                fontWeight = FontWeight.Bold
            )
        )

        // Fixed 16.dp gap between the headline and the message.
        Spacer(modifier = Modifier.size(16.dp))

        Text(
            text = stringResource(id = R.string.empty_filter_result_message),
            style = body.copy(
                color = ZenveraColor.warning
            )
        )
    }
}
