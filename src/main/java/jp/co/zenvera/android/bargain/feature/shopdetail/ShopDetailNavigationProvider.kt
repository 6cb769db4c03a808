/*
 * Navigation actions for the shop detail screen, each an extension on ShopDetailActivity, so
 * implementations receive the activity as receiver.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail

interface ShopDetailNavigationProvider {
    fun ShopDetailActivity.openLink(url: String)
    fun ShopDetailActivity.openShopPage(shopId: Long)
    fun ShopDetailActivity.openChainShop(shopId: Long, chainAndShopName: String)
    fun ShopDetailActivity.openTel(url: String)
    fun ShopDetailActivity.openMail(url: String)
}
