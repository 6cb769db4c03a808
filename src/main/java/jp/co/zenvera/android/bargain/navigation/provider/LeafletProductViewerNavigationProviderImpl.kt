package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerActivity
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

class LeafletProductViewerNavigationProviderImpl : LeafletProductViewerNavigationProvider {

    override fun LeafletProductViewerActivity.navigateToProduct(leafletProduct: LeafletProduct) {
        // The shop id comes from the product's own shop, and the product's rect is passed as
        // leafletProductRect.
        startActivity(
            LeafletViewerActivity.createProductHighlightIntent(
                context = this,
                shopId = leafletProduct.shop.id,
                productId = leafletProduct.leafletId, // the viewer matches it against leaflet ids
                leafletProductRect = leafletProduct.rect,
            )
        )
    }

    /**
     * Same shop preview as elsewhere, with this screen's own eventSource.
     */
    override fun LeafletProductViewerActivity.navigateToShop(shopId: Long, chainAndShopName: String?) {
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                eventSource = "leaflet_product_viewer",
                chainAndShopName = chainAndShopName,
            )
        )
    }
}
