/*
 * Declares navigation actions as member extension functions, callable only where an implementation
 * is in scope, with Activity or BrowseProductsFragment receivers.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts

import android.app.Activity
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

interface BrowseProductsNavigationProvider {
    fun Activity.openHome()
    fun BrowseProductsFragment.openProductDetail(
        leafletProduct: LeafletProduct,
    )

    fun Activity.openMyPage()
    fun Activity.openCart()
    fun BrowseProductsFragment.openExternalUrl(
        url: String,
    )

    fun BrowseProductsFragment.openShop(
        shopId: Long,
        chainAndShopName: String,
    )
}
