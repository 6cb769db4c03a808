/*
 * Composes one shop row of the shop summary list from a ShopSummaryListItemViewModel. The header
 * text, badges and avatar come from the item's header view model, and each cell is sent by its
 * type to the event banner, big product, non-product or small-cell row composable. Every click
 * callback receives the list item together with the clicked cell, so the caller knows which shop
 * the click came from.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopEventViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel.Cell
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells.ShopSummaryBigProductCell
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells.ShopSummaryNonProductCell
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells.ShopSummarySmallCellsRow
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components.ShopSummaryEventBanner
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components.ShopSummaryHeader
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * One shop of the summary list: its header, then its cells in the order the list item built them.
 * The impression is reported once, when the row is first composed.
 */
@Composable
fun ListItemShopSummary(
    listItem: ShopSummaryListItemViewModel,
    onClickProduct: (ShopSummaryListItemViewModel, Cell.Product) -> Unit,
    onClickNonProduct: (ShopSummaryListItemViewModel, Cell.NonProduct) -> Unit,
    onClickShop: (ShopSummaryListItemViewModel) -> Unit,
    onClickShopEvent: (ShopSummaryListItemViewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here because ShopEventViewModel.description takes a Context to build the banner
    // text.
    val context = LocalContext.current
    // Keyed on listItem: the effect runs when the row enters composition and again only if a
    // different list item is passed in, not on every recomposition.
    LaunchedEffect(listItem) { listItem.trackImpression() }
    val header = listItem.getHeaderViewModel()
    Column(modifier = modifier.background(ZenveraPalette.surface)) {
        // The chain name falls back to an empty string when it is null, and the avatar size is
        // fixed at 40. The title, subtitle, new label and dot badge all come from the same header.
        ShopSummaryHeader(
            avatarState = ZenveraAvatarState(
                header.getLogo().imageUrl,
                header.getLogo().chainName.orEmpty(),
                ZenveraAvatarState.Sizes.SIZE_40,
            ),
            title = header.getShopName(),
            subTitle = header.getCountText(),
            showNewLabel = header.isRecentlyOpened(),
            showDotBadge = header.isPickUp(),
            onClick = { onClickShop(listItem) },
        )
        // Cells are drawn in the order getCells returns them. For a SmallCells cell holding five
        // cells, chunked(2) gives [c1, c2], [c3, c4] and [c5]; the last pair has no index 1, so
        // getOrNull passes second = null.
        listItem.getCells().forEach { cell ->
            when (cell) {
                is Cell.EventBanner -> ShopSummaryEventBanner(
                    text = ShopEventViewModel(cell.getEvent()).description(context),
                    onClick = { onClickShopEvent(listItem) },
                )
                is Cell.Product -> ShopSummaryBigProductCell(cell, onClick = { onClickProduct(listItem, it) })
                is Cell.NonProduct -> ShopSummaryNonProductCell(cell, onClick = { onClickNonProduct(listItem, it) })
                // Small cells go two to a row; an odd last cell gets the placeholder beside it.
                is Cell.SmallCells -> cell.getCells().chunked(2).forEach { pair ->
                    ShopSummarySmallCellsRow(
                        first = pair[0],
                        second = pair.getOrNull(1),
                        onClickProduct = { onClickProduct(listItem, it) },
                        onClickNonProduct = { onClickNonProduct(listItem, it) },
                    )
                }
            }
        }
    }
}
