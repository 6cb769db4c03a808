/*
 * Adds one abstract openUrl step to the shared app-link handler, so each recipes-tab screen
 * supplies its own way to open a URL.
 */
package jp.co.zenvera.android.bargain.feature.recipestab

import android.app.Activity

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewAppLinkHandler

abstract class RecipesTabLinkHandler(activity: Activity, navigationProvider: WebViewNavigationProvider) :
    ZenveraWebViewAppLinkHandler(activity, navigationProvider) {

    abstract fun openUrl(url: String)
}
