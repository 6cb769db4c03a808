/*
 * Lets a BaseShopTopFragment open another shop by its id.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

interface ShopTopNavigationProvider {
    fun BaseShopTopFragment.navigateToShop(shopId: Long)
}
