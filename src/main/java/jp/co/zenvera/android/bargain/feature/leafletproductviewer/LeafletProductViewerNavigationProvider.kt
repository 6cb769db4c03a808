/*
 * Declares the navigation actions the viewer activity hands to an injected implementation, as
 * extension functions on that activity.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer

import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

interface LeafletProductViewerNavigationProvider {

    fun LeafletProductViewerActivity.navigateToProduct(
        leafletProduct: LeafletProduct,
    )

    fun LeafletProductViewerActivity.navigateToShop(
        shopId: Long,
        chainAndShopName: String?,
    )
}
