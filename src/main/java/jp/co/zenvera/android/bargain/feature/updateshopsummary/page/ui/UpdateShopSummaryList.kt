/*
 * Shows a scrolling list of mixed rows, choosing each row's layout from the runtime type of its
 * entry. Shop summary entries go to ListItemShopSummary along with the four click callbacks,
 * passed on unchanged, so the caller handles every tap. Ad entries sit centered in a full-width
 * box. The recommended-shops title entry draws a gap, a divider and a bold heading. Nothing is
 * remembered here, so the list always reflects the items the caller passes in.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.ad.AdSection
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.feature.updateshopsummary.R
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.UpdateShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.ListItemShopSummary
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * The product and non-product callbacks receive both the row and the tapped cell, while the shop
 * callbacks receive only the row.
 */
@Composable
fun UpdateShopSummaryList(
    items: List<UpdateShopSummaryListItemViewModel>,
    onClickProduct: (listItem: ShopSummaryListItemViewModel, product: ShopSummaryListItemViewModel.Cell.Product) -> Unit,
    onClickNonProduct: (
        listItem: ShopSummaryListItemViewModel,
        nonProduct: ShopSummaryListItemViewModel.Cell.NonProduct,
    ) -> Unit,
    onClickShop: (listItem: ShopSummaryListItemViewModel) -> Unit,
    onClickShopEvent: (listItem: ShopSummaryListItemViewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 20dp between neighbouring rows only, not before the first or after the last,
    // while contentPadding adds 12dp around the whole list on all four sides.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        contentPadding = PaddingValues(12.dp),
        modifier = modifier,
    ) {
        // No key is given, so rows are identified by their position in the list.
        items(items) { item ->
            when (item) {
                is ShopSummaryListItemViewModel -> {
                    ListItemShopSummary(
                        listItem = item,
                        onClickProduct = onClickProduct,
                        onClickNonProduct = onClickNonProduct,
                        onClickShop = onClickShop,
                        onClickShopEvent = onClickShopEvent,
                    )
                }
                is UpdateShopSummaryListItemViewModel.Ad -> {
                    // The full-width box with centered content keeps an ad that is narrower than
                    // the row horizontally centered.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        AdSection(
                            AdViewState.NormalAd(
                                item.getAd(),
                            ),
                        )
                    }
                }
                is UpdateShopSummaryListItemViewModel.RecommendedShopsSectionTitle -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Added to the list's 20dp row spacing, this gives a 62dp gap between the
                        // previous row and the divider.
                        Spacer(modifier = Modifier.height(42.dp))
                        // Dp.Hairline draws the line one physical pixel thick whatever the screen
                        // density.
                        Divider(
                            color = ZenveraColor.onSurfaceColor,
                            thickness = Dp.Hairline,
                        )
                        // Together with the list's 12dp content padding, the 12dp start padding
                        // places the heading 24dp from the screen's left edge, while the divider
                        // above it starts at 12dp.
                        Text(
                            text = stringResource(id = R.string.b),
                            modifier = Modifier.padding(
                                start = 12.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = 8.dp,
                            ),
                            style = ZenveraTypography.subtitle.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                }
            }
        }
    }
}
