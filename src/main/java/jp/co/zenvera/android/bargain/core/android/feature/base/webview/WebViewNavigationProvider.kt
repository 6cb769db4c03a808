package jp.co.zenvera.android.bargain.core.android.feature.base.webview

import android.app.Activity

/**
 * Each action is an Activity extension, so callers need the provider in scope, such as
 * with(provider).
 */
interface WebViewNavigationProvider {
    fun Activity.openHome()
    fun Activity.openShop(shopId: Long)
    fun Activity.openWebUrl(url: String)
    fun Activity.openRecipeWork(recipeWorkId: Long)
    fun Activity.openLinkInternal(url: String)
    fun Activity.openDeepLink(url: String)
    fun Activity.openCampaign(campaignId: Long)
    fun Activity.openInAppBrowser(url: String)
    fun Activity.openExternalBrowser(url: String)
    /**
     * This and openShopProduct take shop and product in opposite order, so match arguments by
     * name.
     */
    fun Activity.openProductInShop(shopId: Long, productId: String)
    fun Activity.openShopProduct(productId: String, shopId: Long)
    fun Activity.openRecipe(recipeId: Long)
}
