/*
 * Shows a full-screen viewer for leaflet products in one of three layouts, chosen by the view
 * model's state: a single initial image, a swipeable and zoomable pager of product images, or an
 * error view with retry. Taps, long presses, zoom changes, report choices and retries go back to
 * the view model as events through onEvent. Close, shop and see-more actions go to the caller's
 * callbacks instead. For as long as the composable stays on screen, the view model's messages are
 * shown as toasts. A report dialog appears whenever reportDialogState is true. The pager's current
 * page picks the product that the header, footer and arrow buttons act on.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.ProductViewerCircleButton
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.ProductViewerFooter
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.ProductViewerReportedDialog
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.SearchResultCount
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.header.ProductViewerHeader
import jp.co.zenvera.android.bargain.log.log.leafletviewer.WatchItemsViewerLog
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Navigation is left to the caller; the shop and see-more callbacks receive data taken from the
 * product on the visible page.
 */
@Composable
internal fun LeafletProductViewerContent(
    viewModel: LeafletProductViewerViewModel,
    onClickClose: () -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onClickSeeMoreLeaflets: (LeafletProduct) -> Unit
) {
    val context = LocalContext.current
    // Reading state through delegation recomposes the screen when the view model replaces it,
    // which switches the when branch below.
    val state by viewModel.state
    // This scope is bound to the composition and launches the suspending pager scrolls and zoom
    // animations from click and gesture handlers, which cannot suspend themselves.
    val coroutineScope = rememberCoroutineScope()

    // Because the key is Unit, collection starts once and lasts while this composable is in
    // composition; collectLatest cancels an unfinished toast call when a newer message arrives.
    LaunchedEffect(Unit) {
        viewModel.messages.collectLatest(context::showToastById)
    }

    // The flag is read during composition, so the dialog appears and disappears as the view model
    // changes it; dismissing only sends an event, so the view model must clear the flag itself.
    if (viewModel.reportDialogState.value) {
        ProductViewerReportedDialog {
            viewModel.onEvent(LeafletProductViewerEvent.OnDismissReportedDialog)
        }
    }

    // The white surface sits behind all three state layouts.
    Surface(color = Color.White) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Copying state into a local val lets each branch smart-cast it to its subtype.
            when (val currentState = state) {
                is LeafletProductViewerState.Initial -> {
                    // Until the product list arrives, only the image of the product that opened
                    // the viewer is shown.
                    AsyncImage(
                        model = currentState.initialLeafletProductImageUrl,
                        contentDescription = currentState.initialLeafletProductName,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                is LeafletProductViewerState.ShowProductList -> {
                    val products = currentState.leafletProducts
                    // The pager opens on the product whose id matches initialProductId, or on the
                    // first page when no product matches.
                    // rememberPagerState reads initialPage only on first composition.
                    val initialPagerPosition = products.indexOfFirst { product ->
                        product.id == viewModel.initialProductId
                    }.coerceAtLeast(0)
                    val horizontalPagerState = rememberPagerState(
                        initialPage = initialPagerPosition,
                        pageCount = { products.size }
                    )
                    // This value is recomputed on each recomposition after the pager moves to a
                    // new page, so the header and footer callbacks below act on the product
                    // currently in view.
                    val visibleLeafletProduct = products[horizontalPagerState.currentPage]

                    // The view model toggles this flag in response to OnTapPagerArea; it drives
                    // the fade of the header and footer together.
                    val controlsVisible by viewModel.controlsVisibleState.collectAsState()

                    // Pages are keyed by product id, so remembered per-page state, such as zoom,
                    // follows its product rather than its index.
                    HorizontalPager(
                        state = horizontalPagerState,
                        modifier = Modifier.fillMaxSize(),
                        key = { products[it].id }
                    ) { page ->
                        val product = products[page]
                        // Each page remembers its own zoom state, so a product keeps its zoom
                        // level while its page stays composed.
                        val zoomState = rememberZoomState()
                        // Reading scale during composition makes a zoom change recompose this page
                        // and restart the effect below with the new value.
                        val currentScale = zoomState.scale

                        // The effect reports each settled scale to the view model; for example, a
                        // pinch from 1.0 to 2.5 sends OnScaleChanged(2.5).
                        LaunchedEffect(currentScale) {
                            viewModel.onEvent(LeafletProductViewerEvent.OnScaleChanged(zoomState.scale))
                        }

                        // The impression is logged once each time this page enters composition, so
                        // a page that is disposed and later shown again logs again.
                        LaunchedEffect(Unit) {
                            WatchItemsViewerLog.logImpLeaflet(product.shop.id, product.leafletId)
                        }

                        // A failed image load is reported to the view model as OnImageLoadError.
                        AsyncImage(
                            model = product.imageUrl,
                            contentDescription = product.productName + "の画像",
                            modifier = Modifier
                                .fillMaxWidth()
                                .pointerInput("tap_gestures") {
                                    // A double tap toggles zoom, a long press may save the product
                                    // to the memo, and a single tap asks the view model to toggle
                                    // the controls.
                                    detectTapGestures(
                                        onDoubleTap = {
                                            coroutineScope.launch {
                                                // At scale 1.0 or below, a double tap zooms in
                                                // around the tapped point; above 1.0, it animates
                                                // back to scale 1.0 centred on that point.
                                                if (zoomState.scale <= 1.0f) {
                                                    zoomState.centerByLayoutCoordinate(it)
                                                } else {
                                                    zoomState.centerByContentCoordinate(it, 1.0f)
                                                }
                                            }
                                        },
                                        onLongPress = {
                                            if (viewModel.isMemoEnabled) {
                                                // The long-press save is sent only when
                                                // isMemoEnabled is true; otherwise the gesture does
                                                // nothing.
                                                viewModel.onEvent(
                                                    LeafletProductViewerEvent.OnSaveToLeafletMemo(product)
                                                )
                                            }
                                        },
                                        onTap = {
                                            viewModel.onEvent(LeafletProductViewerEvent.OnTapPagerArea)
                                        }
                                    )
                                }
                                .zoomable(zoomState),
                            onError = { viewModel.onEvent(LeafletProductViewerEvent.OnImageLoadError) }
                        )
                    }

                    // Header
                    AnimatedVisibility(
                        visible = controlsVisible,
                        modifier = Modifier.align(Alignment.TopCenter),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // From top to bottom, this column stacks a dark status-bar strip, the
                        // header, and the result count, which is pushed to the right edge.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The strip is as tall as the top system bar inset, so the header
                            // below it is not drawn under the status bar.
                            Spacer(
                                Modifier.background(ZenveraPalette.blackOpaque)
                                    .fillMaxWidth()
                                    .windowInsetsTopHeight(WindowInsets.systemBars)
                            )

                            // The save and report actions capture visibleLeafletProduct, so they
                            // target the page currently shown rather than the product that opened
                            // the viewer.
                            ProductViewerHeader(
                                shop = visibleLeafletProduct.shop,
                                onClickClose = onClickClose,
                                onClickShop = onClickShop,
                                onClickSaveToMemo = {
                                    viewModel.onEvent(
                                        LeafletProductViewerEvent.OnSaveToLeafletMemo(visibleLeafletProduct)
                                    )
                                },
                                onReportSelected = { reportMenuId ->
                                    viewModel.onEvent(
                                        LeafletProductViewerEvent.OnReportSelected(
                                            reportMenuId,
                                            visibleLeafletProduct
                                        )
                                    )
                                }
                            )

                            // The index passed here is the zero-based current page: on the first
                            // of five products, index is 0 and total is 5.
                            SearchResultCount(
                                index = horizontalPagerState.currentPage,
                                total = products.size,
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .padding(top = 16.dp, end = 8.dp)
                            )
                        }
                    }

                    // Previous Button
                    AnimatedVisibility(
                        visible = horizontalPagerState.currentPage != 0,
                        modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // This button is hidden on page 0; logClickMoveButton(true) marks a
                        // backward move and runs at click time, without waiting for the scroll.
                        ProductViewerCircleButton(
                            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                            contentDescription = "前の商品",
                            onClick = {
                                coroutineScope.launch {
                                    // For example, on page 3 this scrolls to page 2; the check
                                    // stops any scroll below page 0 if the button is clicked while
                                    // it is fading out.
                                    val position = horizontalPagerState.currentPage - 1
                                    if (position >= 0) horizontalPagerState.animateScrollToPage(position)
                                }
                                WatchItemsViewerLog.logClickMoveButton(true)
                            }
                        )
                    }

                    // Next Button
                    AnimatedVisibility(
                        visible = horizontalPagerState.currentPage != products.size - 1,
                        modifier = Modifier.align(Alignment.CenterEnd).padding(end = 12.dp),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // This button is hidden on the last page; with a single product, both
                        // arrows are hidden, because page 0 is both first and last; false marks a
                        // forward move in the log.
                        ProductViewerCircleButton(
                            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                            contentDescription = "次の商品",
                            onClick = {
                                coroutineScope.launch {
                                    val position = horizontalPagerState.currentPage + 1
                                    // For example, with 5 products, clicking on page 4 gives
                                    // position 5, which fails the check, so nothing scrolls.
                                    if (position < products.size) horizontalPagerState.animateScrollToPage(position)
                                }
                                WatchItemsViewerLog.logClickMoveButton(false)
                            }
                        )
                    }

                    // Footer
                    AnimatedVisibility(
                        visible = controlsVisible,
                        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // A spacer as tall as the bottom system bar inset follows the footer, so
                        // the footer stays above the navigation bar.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The product on the visible page is handed to the caller's see-more
                            // callback.
                            ProductViewerFooter(onClickSeeMoreLeaflets = {
                                onClickSeeMoreLeaflets(visibleLeafletProduct)
                            })
                            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
                        }
                    }
                }
                is LeafletProductViewerState.Error -> {
                    // Retry only sends OnRetry; any new layout arrives when the view model updates
                    // state.
                    ErrorView(
                        state = currentState.errorViewState,
                        onClickRetry = { viewModel.onEvent(LeafletProductViewerEvent.OnRetry) },
                        modifier = Modifier.background(ZenveraPalette.white)
                    )
                }
            }
        }
    }
}
