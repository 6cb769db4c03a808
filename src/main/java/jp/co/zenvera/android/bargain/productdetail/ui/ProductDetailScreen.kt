/*
 * Renders the product detail screen from a ProductDetailViewModel. ProductDetailScreen reads the
 * view model's uiState and shopName as Compose state and wraps the body in a Scaffold with a top
 * bar titled by the shop name and a memo floating button. The current state decides whether the
 * body shows the detail list, an error view or a loading screen. ProductDetailContent builds one
 * lazy list from the displayed data: a white header block, then optional recipe, other-shop and
 * nearby-product sections, each closed by a divider. Click callbacks pass through unchanged, and
 * toasts come from a separate event flow collected once per composition.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.common.ui.fab.MemoFab
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.productdetail.R
import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailBasicDetailItem
import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailExternalLinkItem
import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailReadMoreShopItem
import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailRecipeItem
import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailRelatedProductItem
import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailSectionTitleItem
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

/**
 * Lays out the detail list. Sections whose source lists are null or empty add no items at all, so
 * with no extra data only the header block and spacer remain, plus a loading row when
 * data.isEmpty() is true.
 */
@Composable
private fun ProductDetailContent(
    modifier: Modifier,
    title: String,
    data: ProductDetailState.ShowProductDetail.DisplayData,
    onClickAddMemo: (Product) -> Unit,
    onClickProductImage: (String) -> Unit,
    onClickExternalLink: (Product) -> Unit,
    onClickRecipe: (Recipe) -> Unit,
    onClickOtherProduct: (Product) -> Unit,
    onCLickOtherProductReadMore: () -> Unit
) {
    // The list background uses the highlight colour while the header column paints itself white,
    // so gaps between sections show the highlight colour. 64dp of padding follows the last item.
    LazyColumn(
        modifier = modifier.background(ZenveraColor.highlight),
        contentPadding = PaddingValues(bottom = 64.dp)
    ) {

        item {
            Column(
                Modifier.background(ZenveraPalette.white)
            ) {
                // The image-tap lambda forwards the product's title to onClickProductImage and
                // does nothing when the title is null. The memo lambda sends the whole product.
                ProductDetailBasicDetailItem(
                    data.product,
                    { data.product.title?.let { onClickProductImage(it) } },
                    { onClickAddMemo(data.product) },
                )

                // The link row and its 8dp spacer appear together, only when externalUrl is
                // neither null nor empty. The divider below is drawn in both cases.
                if (!data.product.externalUrl.isNullOrEmpty()) {
                    ProductDetailExternalLinkItem(
                        product = data.product,
                        onClick = { onClickExternalLink(data.product) }
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }


                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = Dp.Hairline,
                    color = ZenveraColor.info
                )
            }
        }

        // empty spacer between following section.
        item {
            Spacer(modifier = Modifier)
        }

        // When data.isEmpty() holds, a loading screen is added as a list item beneath the header,
        // so the header stays visible above it.
        if (data.isEmpty()) {
            item {
                ZenveraLoadingScreen(Modifier)
            }
        }

        // The recipe section is an 8dp spacer, one row per recipe and a closing divider, all
        // skipped when relatedRecipes is null or empty.
        if (!data.relatedRecipes.isNullOrEmpty()) {
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            items(data.relatedRecipes) { recipe ->
                ProductDetailRecipeItem(recipe = recipe,
                    onClick = {
                        onClickRecipe(it)
                    })
            }

            item {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }

        if (!data.otherProducts.isNullOrEmpty()) {
            // products matching the shown product come first, at most five are listed
            val otherProducts = data.otherProducts
                .sortedBy {
                    // Example: an item matching both name and category scores -2, a match on only
                    // one of them scores -1, and neither scores 0. sortedBy is stable, so equal
                    // scores keep their incoming order.
                    val priority = if (it.name == data.product.name) -1 else 0
                    if (it.categoryName == data.product.categoryName) priority - 1 else priority
                }
                .take(5)

            item {
                // The header gets the localized section label plus the shop name passed in as
                // title.
                ProductDetailSectionTitleItem(stringResource(R.string.product_detail_other_shops), title)
            }

            // Rows here pass false as the third argument, while the related-product rows below
            // leave it at its default.
            items(otherProducts) { product ->
                ProductDetailRelatedProductItem(product, { onClickOtherProduct(it) }, false)
            }

            // Counts items whose isStock is false across all otherProducts, not just the five
            // shown, and adds one if the shown product's isStock is false. For example, seven
            // others with three such items, plus the product itself, gives 4.
            val canReadMoreShops = data.otherProducts
                .filter { !it.isStock }
                .size + if (!data.product.isStock) 1 else 0

            item {
                ProductDetailReadMoreShopItem(canReadMoreShops) { onCLickOtherProductReadMore() }
            }

            item {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }

        // When nearShopsRelatedProducts is null the whole chain is null and the section is
        // skipped, even if nearShopsSameCategoryProducts has items. distinctBy keeps the first match
        // per id, so a near-shop entry wins over an additional one with the same id.
        val relatedProducts = data.nearShopsRelatedProducts
            ?.plus(data.nearShopsSameCategoryProducts ?: emptyList())
            ?.distinctBy { it.id }

        // 表示するデータがない場合は空欄の行を出さない
        if (!relatedProducts.isNullOrEmpty()) {
            item {
                ProductDetailSectionTitleItem(stringResource(R.string.product_detail_related_products), title)
            }

            // These rows use the default for the third parameter and share the other-product click
            // callback with the other-shop section.
            items(relatedProducts) { product ->
                ProductDetailRelatedProductItem(product, { onClickOtherProduct(it) })
            }

            item {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Owns no state of its own and only reads the view model, so every navigation action is left to
 * the caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailScreen(
    viewModel: ProductDetailViewModel,
    onClickBack: () -> Unit,
    onClickRetry: () -> Unit,
    onClickAddMemo: (Product) -> Unit,
    onClickMemoButton: () -> Unit,
    onClickProductImage: (String) -> Unit,
    onClickExternalLink: (Product) -> Unit,
    onClickRecipe: (Recipe) -> Unit,
    onClickOtherProduct: (Product) -> Unit,
    onCLickOtherProductReadMore: () -> Unit
) {
    val context = LocalContext.current

    // set toast event handler. (show only)
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when the screen enters composition and is
        // cancelled when it leaves. Each event value is handed to showToastById with the captured
        // context.
        viewModel.eventFlow.collectLatest {
            context.showToastById(it)
        }
    }

    // Delegating with by reads the State during composition, so a new uiState or shopName value
    // recomposes the screen.
    val uiState by viewModel.uiState
    // shopName serves twice: as the top bar title and as the title in the section headers.
    val shopName by viewModel.shopName

    Scaffold(
        topBar = {
            ZenveraTopAppBar(title = shopName,
                navigationIcon = onClickBack)
        },

        floatingActionButton = { MemoFab(onClick = onClickMemoButton) },
    ) { paddingValues ->
        when (val state = uiState) {
            is ProductDetailState.ShowProductDetail -> {
                // paddingValues from the Scaffold keeps the content clear of the top bar. The same
                // padding is applied in every branch.
                ProductDetailContent(
                    modifier = Modifier.padding(paddingValues),
                    title = shopName,
                    data = state.data,
                    onClickAddMemo = onClickAddMemo,
                    onClickProductImage = onClickProductImage,
                    onClickExternalLink = onClickExternalLink,
                    onClickRecipe = onClickRecipe,
                    onClickOtherProduct = onClickOtherProduct,
                    onCLickOtherProductReadMore = onCLickOtherProductReadMore
                )
            }

            is ProductDetailState.Error -> {
                // The throwable is mapped to a view state by ErrorViewState.fromThrowable, and
                // retry goes straight to the caller.
                ErrorView(
                    state = ErrorViewState.fromThrowable(state.error),
                    onClickRetry = onClickRetry,
                    modifier = Modifier.padding(paddingValues)
                )
            }

            // Loading is matched without is, as a single value rather than a type check.
            ProductDetailState.Loading -> {
                ZenveraLoadingScreen(Modifier.padding(paddingValues))
            }

        }
    }
}
