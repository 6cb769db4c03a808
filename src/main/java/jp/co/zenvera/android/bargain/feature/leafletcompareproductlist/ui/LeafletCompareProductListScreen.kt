/*
 * Shows a watched item's leaflet products and picks its content from the view model's state: a
 * loading screen, an empty pattern, a two-column grid of product cards, or an error view whose
 * retry sends an OnRetry event. A shared scroll behavior lets the top app bar collapse as the
 * content scrolls. Each card is hosted in its own ComposeView inside an AndroidView, so a card
 * click can pass the real Android View to the caller. Impressions are logged with the product
 * count on each resume, and clicks are logged with a 1-based grid position.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.utils.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.R
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui.listitems.LeafletProductCard
import jp.co.zenvera.android.bargain.log.log.leafletcompare.LeafletCompareLog
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyLeafletCompareEmptyLeafletProducts
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar

/**
 * Entry point that turns the view model's state into UI and forwards navigation through the three
 * callbacks; the view model comes from Hilt unless a caller passes one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LeafletCompareProductListScreen(
    onClickArrowBack: () -> Unit,
    onClickLeafletProduct: (leafletProduct: LeafletProduct, imageView: View) -> Unit,
    onClickShop: (shop: ShopModel) -> Unit,
    model: LeafletCompareProductListViewModel = hiltViewModel(),
) {
    // The same scroll behavior is given to both the Scaffold's nestedScroll and the top bar, and
    // the bar collapses only while it receives the content's scroll deltas.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.leaflet_compare_product_list_title, model.watchItemName),
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior,
            )
        },
        content = { paddingValues ->
            when (val state = model.state.value) {
                is LeafletCompareProductListState.Loading -> ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
                is LeafletCompareProductListState.ShowProductList -> {
                    // Runs on each resume while the list state is shown, so the impression is
                    // logged again after returning to the screen, with a count of 0 when the list
                    // is empty.
                    SimpleOnResumeEventListener {
                        LeafletCompareLog.logImpLeafletsList(state.leafletProducts.size)
                    }
                    // The empty pattern reuses the back action as its button handler.
                    if (state.leafletProducts.isEmpty()) {
                        ZenveraEmptyLeafletCompareEmptyLeafletProducts(
                            onClick = onClickArrowBack,
                            modifier = Modifier
                                .padding(paddingValues)
                                .fillMaxWidth(),
                        )
                    } else {
                        // Scaffold insets are added to the 12dp grid content padding instead of
                        // padding the grid itself, so items can scroll under the bars; for
                        // example, a 64dp top bar gives 76dp of top padding. The click logger
                        // receives position + 1, so the first card (index 0) is logged as 1.
                        LeafletCompareProductListContent(
                            list = state.leafletProducts,
                            onClickLeafletProduct = { leafletProduct, view, position ->
                                onClickLeafletProduct(leafletProduct, view)
                                LeafletCompareLog.logClickLeaflet(
                                    model.watchItemId,
                                    leafletProduct.shop.id,
                                    leafletProduct.leafletId,
                                    position + 1,
                                )
                            },
                            onClickShop = onClickShop,
                            values = PaddingValues(
                                start = 12.dp,
                                top = 12.dp + paddingValues.calculateTopPadding(),
                                end = 12.dp,
                                bottom = 12.dp + paddingValues.calculateBottomPadding(),
                            ),
                        )
                    }
                }
                is LeafletCompareProductListState.Error -> ErrorView(
                    state = state.errorViewState,
                    onClickRetry = { model.onEvent(LeafletCompareProductListEvent.OnRetry) },
                )
            }
        },
    )
}

/**
 * Lays out the cards and reports which card was clicked, passing the view hosting that card and
 * its list index.
 */
@Composable
private fun LeafletCompareProductListContent(
    list: List<LeafletProduct>,
    onClickLeafletProduct: (
        leafletProduct: LeafletProduct,
        composeView: ComposeView,
        itemPosition: Int,
    ) -> Unit,
    onClickShop: (shop: ShopModel) -> Unit,
    values: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Two fixed columns, with 8dp between columns and 12dp between rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = values,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The ComposeView is created before the click lambda so the lambda can capture it and hand
        // that exact view to the caller.
        itemsIndexed(items = list) { index, item ->
            val androidView = ComposeView(context)
            androidView.setContent {
                LeafletProductCard(
                    leafletProduct = item,
                    onClick = {
                        onClickLeafletProduct(item, androidView, index)
                    },
                    onClickShop = onClickShop,
                )
            }

            // The factory returns the view built above rather than creating a new one, so the view
            // shown is the one that was captured.
            AndroidView(factory = { androidView })
        }
        // This trailing item spans both columns; the Spacer has no size, but the 12dp row spacing
        // still adds a gap after the last row of cards.
        item(span = { GridItemSpan(2) }) {
            // 最後のアイテムとしてスペースとしてのアイテムを配置
            Spacer(modifier = Modifier)
        }
    }
}
