/*
 * Turns link actions raised inside the web view into app navigation. Each method passes its
 * arguments to a matching extension on Activity that navigationProvider supplies, brought into
 * scope with with(navigationProvider). Nullable string arguments become empty strings before the
 * call. The three open page methods are not interface overrides, so subclasses may replace them.
 */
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

  override fun openCampaign(campaignId: Long) {
    with(navigationProvider) { activity.openCampaign(campaignId) }
  }

  override fun openRecipeWork(recipeWorkId: Long) {
    with(navigationProvider) { activity.openRecipeWork(recipeWorkId) }
  }

  /**
   * A leaflet link opens the product in the shop, passing the shop id first.
   */
  override fun openLeaflet(shopId: Long, productId: String) {
    with(navigationProvider) { activity.openProductInShop(shopId, productId) }
  }

  override fun openRecipe(recipeId: Long) {
    with(navigationProvider) { activity.openRecipe(recipeId) }
  }

  override fun openProductDetail(productId: String?, shopId: Long) {
    with(navigationProvider) { activity.openShopProduct(productId.orEmpty(), shopId) }
  }

  override fun openShopPreview(shopId: Long) {
    with(navigationProvider) { activity.openShop(shopId) }
  }

  /**
   * Routes the link through openLinkInternal, passing a null url as an empty string.
   */
  override fun openExternalBrowser(url: String?) {
    with(navigationProvider) { activity.openLinkInternal(url.orEmpty()) }
  }

  open fun openPageInApp(url: String) {
    with(navigationProvider) { activity.openDeepLink(url) }
  }

  open fun openPageInBrowser(url: String) {
    with(navigationProvider) { activity.openWebUrl(url) }
  }

  open fun openPageInWebView(url: String) {
    with(navigationProvider) { activity.openInAppBrowser(url) }
  }
}
