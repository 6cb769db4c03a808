/*
 * Renders a screen of today's products grouped by shop, driven by state observed from
 * TodayProductsViewModel. TodayProductsScreen starts one load when it first enters composition and
 * observes the UI state as LiveData. It passes that state, with click handlers bound to view model
 * methods, to TodayProductsContent, which shows a loading screen, an error view or the product
 * list. ProductsContent builds a single LazyColumn, and shopProductContent adds to it, for each
 * shop, a sticky header, rows of two products, a footer button and a gap. A trailing spacer sized
 * by memoPadding comes last.
 */
package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.composable.common.memo.MemoFab
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter
import jp.co.zenvera.android.feature.todayproducts.TodayProductsUiState
import jp.co.zenvera.android.feature.todayproducts.TodayProductsViewModel
import jp.co.zenvera.android.feature.todayproducts.model.SummarizedProducts
import jp.co.zenvera.android.feature.todayproducts.model.TodayProductsItem
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

@Composable
fun TodayProductsScreen(
    viewModel: TodayProductsViewModel,
    onClickBack: () -> Unit,
) {
    // Keyed on Unit, so loadProducts runs when the screen enters composition but not on later
    // recompositions; leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        viewModel.loadProducts()
    }

    Scaffold(
        topBar = {
            ZenveraAppBar(R.string.b1,
                BargainDateTimeFormatter.monthDay.format(LocalDateTime.now()),
                onBackClick = onClickBack)
        },
        floatingActionButton = {
            MemoFab(onClick = viewModel::onGoToMemoClick)
        },
        backgroundColor = ZenveraPalette.background,
    ) {
        // Until the LiveData emits, the default TodayProductsUiState decides what the first frame
        // shows.
        val uiState by viewModel.getUiState().observeAsState(TodayProductsUiState())

        // Retry runs loadProducts in this scope, which is tied to the composition, so a retry
        // still running is cancelled if the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // The Scaffold's inner padding goes through modifier so content clears the app bar.
        // onProductAction reorders its arguments because the content reports (shop, product) while
        // onClickAddMemo takes (product, shop).
        TodayProductsContent(state = uiState,
            onProductClick = viewModel::onProductClick,
            onShopClick = viewModel::onShopClick,
            onProductAction = { shop, product -> viewModel.onClickAddMemo(product, shop) },
            onShopAction = viewModel::onShopBannerClick,
            onRetry = {
                coroutineScope.launch {
                    viewModel.loadProducts()
                }
            },
            modifier = Modifier.padding(it))
    }
}

@Composable
private fun TodayProductsContent(
    state: TodayProductsUiState,
    onProductClick: (ShopModel, Product) -> Unit,
    onShopClick: (ShopModel) -> Unit,
    onProductAction: (ShopModel, Product) -> Unit,
    onShopAction: (ShopModel) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val error = state.showError
    val todayProducts = state.products

    // Branch order sets priority: while showProgress is true the loading screen shows even if an
    // error or products are present. With no progress, no error and null products, nothing is
    // drawn.
    when {
        state.showProgress -> ZenveraLoadingScreen(modifier = modifier)
        error != null -> ErrorView(state = error, onClickRetry = onRetry, modifier = modifier)
        // An empty list still takes this branch and shows only the top and bottom spacers.
        todayProducts != null -> ProductsContent(products = todayProducts,
            onProductClick = onProductClick,
            onShopClick = onShopClick,
            onProductAction = onProductAction,
            onShopAction = onShopAction,
            modifier = modifier)
    }
}

@Composable
private fun ProductsContent(
    products: List<SummarizedProducts<TodayProductsItem>>,
    onProductClick: (ShopModel, Product) -> Unit,
    onShopClick: (ShopModel) -> Unit,
    onProductAction: (ShopModel, Product) -> Unit,
    onShopAction: (ShopModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Every shop appends its header, rows and footer to the same column, so shops appear in
        // list order.
        products.forEach { list ->
            shopProductContent(products = list,
                onClickProduct = { onProductClick(list.shop, it) },
                onClickShop = { onShopClick(list.shop) },
                onClickProductAction = { onProductAction(list.shop, it) },
                onClickShopFooter = { onShopAction(list.shop) })
        }
        // Leaves room so the memo button does not cover the last items
        item {
            Spacer(modifier = Modifier.memoPadding())
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.shopProductContent(
    products: SummarizedProducts<TodayProductsItem>,
    onClickProduct: (Product) -> Unit,
    onClickShop: () -> Unit,
    onClickProductAction: (Product) -> Unit,
    onClickShopFooter: () -> Unit,
) {
    // Clickable shop header
    stickyHeader {
        // As a sticky header it stays pinned at the top while this shop's items scroll, until the
        // next shop's header pushes it off; stickyHeader is why the function opts in to
        // ExperimentalFoundationApi.
        ShopLogoAndNameHeader(products.shop.displayName,
            avatarState = ZenveraAvatarState(products.shop.logoUrl,
                products.shop.chainName, ZenveraAvatarState.Sizes.SIZE_48),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClickShop()
                })
    }
    // Products in rows of two
    val productsItems = products.productItems
    // chunked(2) yields pairs with a shorter last chunk, for example five products give chunks of
    // 2, 2 and 1. It never yields an empty chunk, so items[0] below always exists; an empty
    // product list gives no rows at all.
    items(productsItems.chunked(2)) { items ->

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {

            items[0].let { todayProductsItem ->
                ProductsSummary(categoryName = todayProductsItem.product.categoryName,
                    productTitle = todayProductsItem.name,
                    imageUrl = todayProductsItem.imageUrl,
                    todayProductsItem = todayProductsItem,
                    showMemoButton = true,
                    modifier = Modifier.weight(1f),
                    onItemClick = { onClickProduct(todayProductsItem.product) },
                    onActionClick = { onClickProductAction(todayProductsItem.product) })
            }

            if (items.size == 2) {
                val todayProductsItem = items[1]
                ProductsSummary(categoryName = todayProductsItem.product.categoryName,
                    productTitle = todayProductsItem.name,
                    imageUrl = todayProductsItem.imageUrl,
                    todayProductsItem = todayProductsItem,
                    showMemoButton = true,
                    modifier = Modifier.weight(1f),
                    onItemClick = { onClickProduct(todayProductsItem.product) },
                    onActionClick = { onClickProductAction(todayProductsItem.product) })
            } else {
                // For a one-product chunk this equally weighted spacer fills the second half, so
                // the lone card keeps half the width instead of stretching across the row.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
    // Shop footer button
    item {
        ZenveraOutlinedButton(text = stringResource(R.string.b0),
            onClick = onClickShopFooter,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp))
    }
    item {
        // Separates this shop's footer button from the next shop's header.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * composed is needed because dimensionResource can only be read during composition. The height is
 * the sum of dimensions c and j, twice dimension i, and 12dp.
 */
internal fun Modifier.memoPadding(): Modifier {
    return this.composed {
        this.height(dimensionResource(R.dimen.c) + dimensionResource(R.dimen.j) + dimensionResource(
            R.dimen.i) * 2 + 12.dp)
    }
}
