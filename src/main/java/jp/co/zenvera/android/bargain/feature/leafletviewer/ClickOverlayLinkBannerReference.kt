/*
 * Forwards a link banner tap on a shop leaflet to the view model, together with the banner's view
 * state and a limited-sale flag.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerLinkBannerViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel

/**
 * リンクバナー押下時の処理
 */
private class ClickOverlayLinkBannerReference(
    private val viewModel: LeafletViewerViewModel
) : (ViewerLeafletViewModel.ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit {
    /**
     * The limited-sale flag comes from the caller and is passed on unchanged, in the same argument
     * order.
     */
    override fun invoke(shop: ViewerLeafletViewModel.ShopLeaflet, state: LeafletViewerLinkBannerViewState, isBannerLimitedSale: Boolean) {
        viewModel.onClickOverlayLinkBanner(shop, state, isBannerLimitedSale)
    }
}
