/*
 * Lays out one row of the shop summary list as two equal-width cells with a thin vertical divider
 * between them. Each cell is drawn as a small product or non-product view, chosen by the cell's
 * type, and a tap hands that same cell back through the callback for its type. When there is no
 * second cell, a centred placeholder image fills the right half instead.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells.small.ShopSummarySmallNonProduct
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells.small.ShopSummarySmallProduct
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * The first cell is required and the second is nullable, so a row can hold one or two cells.
 */
@Composable
fun ShopSummarySmallCellsRow(
    first: ShopSummaryListItemViewModel.Cell,
    second: ShopSummaryListItemViewModel.Cell?,
    onClickProduct: (ShopSummaryListItemViewModel.Cell.Product) -> Unit,
    onClickNonProduct: (ShopSummaryListItemViewModel.Cell.NonProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sets the row's height to the tallest child's minimum intrinsic height.
    // This lets every fillMaxHeight child, and the divider, stretch to match the taller cell
    // instead of the full available height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        // Smart casts here let the cell be passed to the composable for its type. Any cell type
        // other than the two handled ones draws nothing on this side.
        when (first) {
            is ShopSummaryListItemViewModel.Cell.NonProduct -> {
                // The 0.5f weight splits the width left after the divider. For example, a 361dp
                // row gives 1dp to the divider and 180dp to each cell.
                ShopSummarySmallNonProduct(
                    viewModel = first,
                    onClick = { onClickNonProduct(first) },
                    modifier = Modifier
                        .weight(0.5f)
                        .fillMaxHeight(),
                )
            }
            is ShopSummaryListItemViewModel.Cell.Product -> {
                ShopSummarySmallProduct(
                    viewModel = first,
                    onClick = { onClickProduct(first) },
                    modifier = Modifier
                        .weight(0.5f)
                        .fillMaxHeight(),
                )
            }
            else -> Unit
        }
        // The divider has no weight, so its 1dp is measured before the weighted cells share the
        // remaining width.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight(),
            color = ZenveraColor.onSurfaceColor,
        )
        // The click lambdas capture the smart-cast cell, so each callback receives the exact cell
        // that was tapped.
        when (second) {
            is ShopSummaryListItemViewModel.Cell.NonProduct -> {
                ShopSummarySmallNonProduct(
                    viewModel = second,
                    onClick = { onClickNonProduct(second) },
                    modifier = Modifier
                        .weight(0.5f)
                        .fillMaxHeight(),
                )
            }
            is ShopSummaryListItemViewModel.Cell.Product -> {
                ShopSummarySmallProduct(
                    viewModel = second,
                    onClick = { onClickProduct(second) },
                    modifier = Modifier
                        .weight(0.5f)
                        .fillMaxHeight(),
                )
            }
            // The placeholder takes the same 0.5f weight, which keeps a lone first cell at half
            // width.
            null -> {
                // Placeholder shown when there is no second cell
                Box(
                    modifier = Modifier
                        .weight(0.5f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null content description makes accessibility services skip this decorative
                    // image.
                    Image(painter = painterResource(R.drawable.empty_cell_placeholder), contentDescription = null, modifier = Modifier.size(48.dp))
                }
            }
            else -> Unit
        }
    }
}
