/*
 * Renders a watch-item browsing panel: a tinted backdrop taken from the focused product's
 * over-crop image, a header row, and a centred carousel of product cards with memo toggles. Pager
 * state is the shared hub, because its current page picks the backdrop image, the impression log,
 * which card accepts product clicks and which cards scroll into focus instead. A fresh product
 * list resets the pager to the first page. Layout coordinates of the whole column and of the
 * header alone go back to the caller through two callbacks.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMemoButton
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMemoButtonSize
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.BrowseProductsShopInfoRow
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.BrowseProductsWatchItemSortingMethodButton
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.BrowseProductsWatchItemInfoColumn
import jp.co.zenvera.android.bargain.log.log.browseproducts.BrowseProductsLog
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProductWithMemoExistence
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import kotlinx.coroutines.launch

/**
 * Shows one watch item as a header with a sort button above a horizontal pager of leaflet
 * products, one card per entry in leafletProducts. It also reports layout coordinates and logs
 * impressions and clicks with watchItemId.
 */
@Composable
fun BrowseProductsViewer(
    watchItemId: Int,
    watchItemName: String,
    watchCategoryName: String,
    categoryColor: Color,
    leafletProducts: List<LeafletProductWithMemoExistence>,
    isLoading: Boolean,
    onClickLeafletProduct: (LeafletProduct) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onClickSaveLeafletProductMemo: (LeafletProduct) -> Unit,
    onClickDeleteLeafletProductMemo: (LeafletProduct) -> Unit,
    onContentPositioned: (LayoutCoordinates) -> Unit,
    onContentWithoutLeafletPositioned: (LayoutCoordinates) -> Unit,
    sortingMethod: BrowseProductsLeafletSortingMethod,
    onSortingMethodChanged: (BrowseProductsLeafletSortingMethod) -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    val coroutines = rememberCoroutineScope()
    // One size serves as the card width, the image box height and the image size, and it also
    // feeds the side-padding calculation below, so a change here moves all of them together.
    val productImageSize = 230.dp
    // The page count is read through a lambda, so the pager follows the current size of
    // leafletProducts on each recomposition without recreating its state.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { leafletProducts.size }
    )
    // The effect restarts whenever a list that is not equal to the previous one arrives, for
    // example after a sort change, and animates back to the first card. On the first composition
    // the pager is already on page 0.
    LaunchedEffect(leafletProducts) {
        pagerState.animateScrollToPage(0)
    }
    // getOrNull yields null when the page index is outside the list, as with an empty list. In
    // that case no backdrop image is drawn and no impression is logged.
    val currentLeafletProduct = leafletProducts.getOrNull(pagerState.currentPage)?.leafletProduct
    // Keyed on the product and the loading flag, so an impression is logged each time a different
    // product becomes current and once more when loading ends. Swiping away and back logs the same
    // product again.
    LaunchedEffect(currentLeafletProduct, isLoading) {
        if (currentLeafletProduct != null && !isLoading) {
            BrowseProductsLog.logImpressionProduct(
                leafletProductId = currentLeafletProduct.id,
                leafletId = currentLeafletProduct.leafletId,
                shopId = currentLeafletProduct.shop.id,
                watchItemId = watchItemId,
            )
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ZenveraPalette.tint26),
    ) {
        // The SrcIn tint keeps only the image's alpha and fills it with the same tint26 colour as
        // the Box background. Only the picture's transparency shape can show against the
        // background.
        currentLeafletProduct?.overCropImageUrl?.let { imageUrl ->
            AsyncImage(
                imageUrl,
                null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(ZenveraPalette.tint26, BlendMode.SrcIn)
            )
        }
        // These coordinates cover the header, the pager and the trailing spacer together. They are
        // reported again whenever the Column is placed.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates: LayoutCoordinates ->
                    onContentPositioned(coordinates)
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This Box holds only the header, so its coordinates measure the content above the
            // carousel.
            Box(
                modifier = modifier
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        onContentWithoutLeafletPositioned(coordinates)
                    }
                    .fillMaxWidth(),
            ) {
                BrowseProductsWatchItemInfoColumn(
                    watchCategoryName = watchCategoryName,
                    backgroundColor = categoryColor,
                    watchItemName = watchItemName,
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 12.dp)
                        .align(Alignment.Center),
                )
                BrowseProductsWatchItemSortingMethodButton(
                    sortingMethod = sortingMethod,
                    onSortingMethodChanged = onSortingMethodChanged,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 16.dp)
                )
            }
            // Centres one card with neighbours peeking at the sides. On a 360dp-wide screen, (360
            // − 230) / 2 = 65dp of padding goes on each side.
            val horizontalPadding = (configuration.screenWidthDp.dp - productImageSize) / 2
            // Up to three extra pages on each side stay composed, which keeps their image loads
            // and memo collection running. Cards align to the bottom because their heights can
            // differ with the shop row.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                beyondViewportPageCount = 3,
                pageSpacing = 8.dp,
                verticalAlignment = Alignment.Bottom,
                flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
            ) { page ->
                val leafletWithMemo = leafletProducts[page]
                val leafletProduct = leafletWithMemo.leafletProduct
                // Focus decides how a tap behaves. A tap on a side card only scrolls it to the
                // centre, and only the centred card's image opens the product. Picking a side
                // product therefore takes two taps.
                val isFocused = pagerState.currentPage == page
                // Each card collects its own memo flow. Until the first value arrives, the button
                // shows as not bookmarked.
                val hasMemo by leafletWithMemo.hasMemo.collectAsState(initial = false)

                Column(
                    modifier = Modifier
                        .width(productImageSize)
                        .clip(RoundedCornerShape(4.dp))
                        .border(2.dp, ZenveraColor.info, RoundedCornerShape(4.dp))
                        .let {
                            // The focused card gets no clickable wrapper, so taps on its image
                            // reach the image's own handler.
                            if (!isFocused) {
                                it.clickable {
                                    // The click handler is not a composable, so the scroll runs in
                                    // the remembered scope. That scope is cancelled when this
                                    // composable leaves the composition.
                                    coroutines.launch {
                                        pagerState.animateScrollToPage(page)
                                    }
                                }
                            } else it
                        },
                    verticalArrangement = Arrangement.Top,
                ) {
                    BrowseProductsShopInfoRow(
                        shop = leafletProduct.shop,
                        onClick = onClickShop,
                    )
                    Box(
                        modifier = Modifier
                            .height(productImageSize),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        Box(
                            modifier = Modifier,
                        ) {
                            // The solid placeholder fills the square until the product image
                            // loads. Its colour also remains in place if no image ever loads.
                            val painter = rememberAsyncImagePainter(
                                leafletProduct.imageUrl,
                                placeholder = ColorPainter(ZenveraColor.error)
                            )
                            Image(
                                painter = painter,
                                contentDescription = leafletProduct.productName,
                                modifier = Modifier
                                    .size(productImageSize)
                                    .clickable(enabled = isFocused) {
                                        // The caller's callback runs before the click is logged,
                                        // and both use the same product ids as the impression log.
                                        onClickLeafletProduct(leafletProduct)
                                        BrowseProductsLog.logClickProduct(
                                            leafletProductId = leafletProduct.id,
                                            leafletId = leafletProduct.leafletId,
                                            shopId = leafletProduct.shop.id,
                                            watchItemId = watchItemId,
                                        )
                                    },
                                contentScale = ContentScale.Crop
                            )
                            // The button sits on the bottom-end corner of the image inside the
                            // inner Box. Unlike the image, it works on unfocused cards too.
                            AddMemoButton(
                                size = AddMemoButtonSize.MEDIUM,
                                bookmarked = hasMemo,
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(4.dp),
                                onClick = {
                                    if (hasMemo) {
                                        // The branch follows the last collected hasMemo value, so
                                        // a tap toggles the memo. The displayed state changes only
                                        // when the flow emits the new value.
                                        onClickDeleteLeafletProductMemo(leafletProduct)
                                    } else {
                                        onClickSaveLeafletProductMemo(leafletProduct)
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // This bottom gap lies inside the Column, so the size reported by onContentPositioned
            // includes it.
            Spacer(Modifier.height(20.dp))
        }
    }
}
