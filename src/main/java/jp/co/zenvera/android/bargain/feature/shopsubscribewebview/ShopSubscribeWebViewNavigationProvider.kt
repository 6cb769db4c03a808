/*
 * Lets an Activity open the shop-subscribe web view for a given shop, chain and article id.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview

import android.app.Activity

interface ShopSubscribeWebViewNavigationProvider {
    fun Activity.navigateToShopSubscribeWebView(shopId: Long, chainId: Long, articleId: Long)
}
