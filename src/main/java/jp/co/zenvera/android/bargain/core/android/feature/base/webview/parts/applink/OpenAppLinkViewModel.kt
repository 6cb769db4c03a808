/*
 * Declares the in-app screen transitions that a WebView page link can request, with one method for
 * each kind of destination.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink

interface OpenAppLinkViewModel {
    fun openCampaign(campaignId: Long)

    fun openRecipeWork(recipeWorkId: Long)

    fun openLeaflet(shopId: Long, productId: String)

    fun openRecipe(recipeId: Long)

    fun openProductDetail(productId: String?, shopId: Long)

    fun openShopPreview(shopId: Long)

    fun openExternalBrowser(url: String?)
}
