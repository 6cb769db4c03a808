/*
 * Shows a recipe's products on a themed screen with a top bar and back action, choosing a loading
 * view, an error view with retry, or the product list from the view model's UI state. In the list
 * state, RecipeProductScreen hands the display data to RecipeProductContent, which fills a
 * LazyColumn through buildProductList. Each category gets a pinned header followed by its
 * products, and every product row reports an impression and forwards clicks to the caller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.recipeproduct.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductUiState
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductViewModel
import jp.co.zenvera.android.bargain.recipeproduct.data.DisplayData
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * Holds no state of its own: the data and both callbacks come from the caller, and the modifier
 * goes to the LazyColumn.
 */
@Composable
fun RecipeProductContent(
    modifier: Modifier,
    displayData: DisplayData,
    onClickProduct: (Product) -> Unit,
    onImp: (Product) -> Unit,
) {
    LazyColumn(modifier) {
        // The LazyColumn's own scope is passed explicitly because buildProductList is a plain
        // function rather than a LazyListScope extension.
        buildProductList(displayData, onImp, onClickProduct, this)
    }
}

/**
 * The opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun buildProductList(
    data: DisplayData,
    onImp: (Product) -> Unit,
    onClickProduct: (Product) -> Unit,
    content: LazyListScope
) {
    // Categories keep the order of categorizedProducts, and each header stays pinned while its
    // products scroll. A category with an empty product list still shows its header.
    data.categorizedProducts.forEach { productsByCategory ->
        content.stickyHeader {
            RecipeProductListCategory(productsByCategory.categoryName)
        }
        content.items(productsByCategory.products) { product ->
            // Reports the impression once each product enters composition
            LaunchedEffect(product) {
                // A row scrolled out of the LazyColumn leaves composition, so bringing it back
                // reports the same product again.
                onImp(product)
            }
            // When the product has no shop, the avatar gets a null image URL and an empty chain
            // name.
            val shopLogoState = ZenveraAvatarState(
                imageUrl = product.shop?.logoUrl,
                chainName = product.shop?.chainName ?: "",
                sizes = ZenveraAvatarState.Sizes.SIZE_32,
            )
            RecipeProductListItem(
                product = product,
                avatarState = shopLogoState,
                modifier = Modifier.clickable {
                    onClickProduct(product)
                }
            )
        }
    }
}

@Composable
fun RecipeProductScreen(
    viewModel: RecipeProductViewModel,
    onClickBack: () -> Unit,
    onClickProduct: (Product) -> Unit,
    onClickRetry: () -> Unit,
) {
    // Reading the state through a delegate makes the screen recompose whenever the view model's
    // uiState changes.
    val uiState by viewModel.uiState
    ZenveraTheme {
        Scaffold(
            topBar = {
                ZenveraTopAppBar(
                    title = stringResource(id = R.string.recipe_product_screen_title),
                    navigationIcon = onClickBack
                )
            },
        ) { innerPadding ->
            when (val s = uiState) {
                RecipeProductUiState.Loading -> {
                    ZenveraLoadingScreen()
                }
                is RecipeProductUiState.Error -> {
                    ErrorView(
                        state = ErrorViewState.fromThrowable(s.error),
                        onClickRetry = onClickRetry,
                    )
                }
                is RecipeProductUiState.Displayed -> {
                    RecipeProductContent(
                        modifier = Modifier.padding(innerPadding),
                        displayData = s.data,
                        onClickProduct = onClickProduct,
                        onImp = viewModel::logProductImpression,
                    )
                }
            }
        }
    }
}
