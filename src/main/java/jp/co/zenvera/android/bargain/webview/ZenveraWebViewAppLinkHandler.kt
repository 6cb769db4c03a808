package jp.co.zenvera.android.bargain.webview

import android.app.Activity
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink.OpenAppLinkViewModel
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.others.OpenSpecificPageViewModel

/**
 * WebView内のAppLinkハンドラ
 */
open class ZenveraWebViewAppLinkHandler(
  private val activity: Activity,
  private val navigationProvider: WebViewNavigationProvider
) : OpenAppLinkViewModel, OpenSpecificPageViewModel {

  /**
   * Every call passes the activity given at construction, so a handler must not be used after that
   * activity is gone.
   */
  override fun openCampaign(campaignId: Long) {
    navigationProvider.openCampaign(activity, campaignId)
  }

  override fun openRecipeWork(recipeWorkId: Long) {
    navigationProvider.openRecipeWork(activity, recipeWorkId)
  }

  override fun openLeaflet(shopId: Long, productId: String) {
    navigationProvider.openProductInShop(activity, shopId, productId)
  }

  override fun openRecipe(recipeId: Long) {
    navigationProvider.openRecipe(activity, recipeId)
  }

  /**
   * Here the provider takes the product ID first, unlike openProductInShop, which takes the shop
   * ID first.
   */
  override fun openProductDetail(productId: String, shopId: Long) {
    navigationProvider.openShopProduct(activity, productId, shopId)
  }

  override fun openShopPreview(shopId: Long) {
    navigationProvider.openShop(activity, shopId)
  }

  override fun openExternalBrowser(url: String) {
    navigationProvider.openLinkInternal(activity, url)
  }

  /**
   * These three open methods can be overridden and differ only in target: a deep link, the
   * external web, or the in-app browser.
   */
  open fun openPageInApp(url: String) {
    navigationProvider.openDeepLink(activity, url)
  }

  open fun openPageInBrowser(url: String) {
    navigationProvider.openWebUrl(activity, url)
  }

  open fun openPageInWebView(url: String) {
    navigationProvider.openInAppBrowser(activity, url)
  }
}
