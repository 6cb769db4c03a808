/*
 * Routes the product-list screen to either a shop preview or a full-screen product viewer. Both
 * methods are extensions on the list activity, so they launch from that activity's context. The
 * viewer is opened with a shared-element transition: the card view is tagged with a transition
 * name, and the same name is given to the options bundle. The product's id and image URL travel in
 * the intent.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.ActivityOptions
import android.view.View
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListActivity
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListNavigationProvider
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

class LeafletCompareProductListNavigationProviderImpl : LeafletCompareProductListNavigationProvider {

    override fun LeafletCompareProductListActivity.openShop(shopId: Long, chainAndShopName: String) {
        // eventSource tells the shop preview which screen opened it.
        startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = this,
                shopId = shopId,
                eventSource = "leaflet_compare_product_list",
                chainAndShopName = chainAndShopName,
            )
        )
    }

    override fun LeafletCompareProductListActivity.openLeafletProduct(
        watchItemId: Int,
        leafletProduct: LeafletProduct,
        leafletProductCardView: View,
    ) {
        // The name set here must equal the name given to makeSceneTransitionAnimation below. If
        // only one of them changes, the card stops acting as the shared element.
        leafletProductCardView.transitionName = "leaflet_product_card"

        // The second argument is the options bundle that carries the shared-element animation.
        // Without it the viewer opens with the default transition.
        startActivity(
            LeafletProductViewerActivity.createIntent(
                context = this,
                watchItemId = watchItemId,
                leafletProductId = leafletProduct.id,
                leafletProductImageUrl = leafletProduct.imageUrl,
            ),
            ActivityOptions.makeSceneTransitionAnimation(
                this,
                leafletProductCardView,
                "leaflet_product_card",
            ).toBundle(),
        )
    }
}
