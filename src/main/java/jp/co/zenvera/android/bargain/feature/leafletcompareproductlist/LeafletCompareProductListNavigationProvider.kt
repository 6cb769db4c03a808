/*
 * Declares the navigation a host must supply for the compare list. Both functions are extensions
 * on the activity, so implementations can start screens from it, and the tapped product card view
 * is passed along with the product.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist

import android.view.View
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

interface LeafletCompareProductListNavigationProvider {

    fun LeafletCompareProductListActivity.openLeafletProduct(
        watchItemId: Int,
        leafletProduct: LeafletProduct,
        leafletProductCardView: View,
    )

    fun LeafletCompareProductListActivity.openShop(
        shopId: Long,
        chainAndShopName: String,
    )
}
