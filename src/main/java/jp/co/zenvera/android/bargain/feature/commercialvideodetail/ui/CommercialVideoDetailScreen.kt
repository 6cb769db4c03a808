/*
 * Renders the commercial video detail screen in Compose: a top bar showing the chain and shop name
 * above a lazy list with the video section and, once loaded, the related products. The public
 * composable registers the view model as a lifecycle observer while it stays in composition, then
 * hands it to a private content composable. That composable reads the player state and collects
 * the related-products flow. Navigation and product clicks leave through callback parameters,
 * while replay and sound toggles call the view model directly.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.R
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.components.ProductListItem
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.sections.VideoSection
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states.RelatedProductsState
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommercialVideoDetailScreen(
    viewModel: CommercialVideoDetailViewModel,
    onClickArrowBack: () -> Unit,
    onClickToDetail: (String) -> Unit,
    onClickProduct: (Product) -> Unit,
    onClickMoreRelatedProducts: () -> Unit,
) {
    // Despite the name, this holds the Lifecycle itself. Keying the effect on it makes the
    // observer move to a new lifecycle if the hosting owner changes.
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.addObserver(viewModel)
        // Removing the observer on dispose stops the lifecycle from keeping the view model
        // registered after the screen leaves composition. It also prevents a second registration
        // when the effect restarts.
        onDispose {
            lifecycleOwner.removeObserver(viewModel)
        }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = viewModel.chainAndShopName,
                navigationIcon = onClickArrowBack
            )
        }
    ) { paddingValues ->
        CommercialVideoDetailContent(
            modifier = Modifier.padding(paddingValues),
            model = viewModel,
            onClickToDetail = onClickToDetail,
            onClickProduct = onClickProduct,
            onClickMoreRelatedProducts = onClickMoreRelatedProducts
        )
    }
}

@Composable
private fun CommercialVideoDetailContent(
    modifier: Modifier,
    model: CommercialVideoDetailViewModel,
    onClickToDetail: (String) -> Unit,
    onClickProduct: (Product) -> Unit,
    onClickMoreRelatedProducts: () -> Unit,
) {
    // Both the replay-button flag and the sound flag passed below come from this one snapshot of
    // the player state.
    val playerState = model.playerState.value
    // With the initial value of Loading, the first frame takes the loading branch until the flow
    // emits.
    val relatedProductsState by
        model.relatedProductsState.collectAsState(initial = RelatedProductsState.Loading)

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // The fixed key lets the list keep this item, including the player view, in place when
        // product items are added after it.
        item(key = "video_section") {
            VideoSection(
                player = model.exoPlayer,
                videoDescriptionState = model.videoDescriptionState,
                onClickToDetail = onClickToDetail,
                showReplayButton = playerState.isShowReplay,
                isSoundOn = playerState.isEnableSound,
                onClickReplay = { model.replay() },
                onToggleSound = { model.setSoundEnabled(it) }
            )
            // The spacer sits inside the video item, so the gap always follows the video whichever
            // product branch is shown.
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Binding the delegated value to a local allows the smart cast to ShowProducts. In the
        // Error branch no items are added, so the list ends after the video.
        when (val state = relatedProductsState) {
            is RelatedProductsState.Loading -> {
                // This adds a keyed item with empty content while products load.
                item(key = "loading", content = { })
            }

            is RelatedProductsState.Error -> Unit
            is RelatedProductsState.ShowProducts -> {
                item(key = "products_header", content = { })

                val products = state.products
                // Each product id is used as the item key, so the ids must be unique within the
                // list, because Compose rejects duplicate keys.
                items(
                    products,
                    key = { product -> product.id }
                ) { product ->
                    ProductListItem(
                        product = product,
                        modifier = Modifier.clickable { onClickProduct(product) }
                    )
                }

                // This footer comes after the product items and has no explicit key.
                item {
                    Box(
                        modifier = Modifier
                            .background(ZenveraPalette.white)
                            .padding(12.dp)
                    ) {
                        // The button does nothing itself; it calls back to the caller to show more
                        // related products.
                        ZenveraOutlinedButton(
                            text = stringResource(R.string.secondStringResId),
                            onClick = onClickMoreRelatedProducts,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}
