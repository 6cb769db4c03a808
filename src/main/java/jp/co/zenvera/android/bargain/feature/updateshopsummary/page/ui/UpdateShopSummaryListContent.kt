/*
 * Renders the shop-summary update screen by choosing, from UpdateShopSummaryListState, a loading
 * screen, an empty-state prompt, the list itself or an error view, all inside one full-size
 * background Surface. Click callbacks are handed straight to UpdateShopSummaryList, and this
 * composable keeps no state of its own.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContentType
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun UpdateShopSummaryListContent(
    state: UpdateShopSummaryListState,
    onClickProduct: (ShopSummaryListItemViewModel, ShopSummaryListItemViewModel.Cell.Product) -> Unit,
    onClickNonProduct: (ShopSummaryListItemViewModel, ShopSummaryListItemViewModel.Cell.NonProduct) -> Unit,
    onClickShop: (ShopSummaryListItemViewModel) -> Unit,
    onClickShopEvent: (ShopSummaryListItemViewModel) -> Unit,
    onClickSearchNearShops: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxSize, so the background colour covers the
    // whole area whichever state is shown.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = ZenveraColor.backgroundColor,
    ) {
        when (state) {
            is UpdateShopSummaryListState.Loading -> {
                ZenveraLoadingScreen()
            }

            is UpdateShopSummaryListState.ShowList -> {
                // A ShowList state with no items shows the empty-state view instead of an empty
                // list, and its button is the only place onClickSearchNearShops is used.
                if (state.items.isEmpty()) {
                    ZenveraEmptyContent(
                        type = ZenveraEmptyContentType.UPDATE_SHOP_SUMMARY_EMPTY_SHOPS,
                        onClick = onClickSearchNearShops,
                    )
                } else {
                    UpdateShopSummaryList(
                        items = state.items,
                        onClickProduct = onClickProduct,
                        onClickNonProduct = onClickNonProduct,
                        onClickShop = onClickShop,
                        onClickShopEvent = onClickShopEvent,
                    )
                }
            }

            is UpdateShopSummaryListState.Error -> {
                // onRetry reaches the screen only through this error view, together with the
                // state's errorViewState.
                ErrorView(state.errorViewState, onRetry)
            }
        }
    }
}
