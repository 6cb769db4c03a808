package jp.co.zenvera.android.bargain.garaponcampaign

import android.app.Activity
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewAppLinkHandler

/**
 * Adds three campaign actions that each concrete handler must implement on top of
 * ZenveraWebViewAppLinkHandler.
 */
abstract class GaraponCampaignLinkHandler(
    activity: Activity,
    navigationProvider: WebViewNavigationProvider,
) : ZenveraWebViewAppLinkHandler(activity, navigationProvider) {

    abstract fun openTopPage()
    abstract fun search(keyword: String)
    abstract fun openUrl(url: String)
}
