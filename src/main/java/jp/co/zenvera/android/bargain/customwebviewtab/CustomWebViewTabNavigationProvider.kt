/*
 * Extends WebViewNavigationProvider with an Activity extension that opens a page.
 */
package jp.co.zenvera.android.bargain.customwebviewtab

import android.app.Activity
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider

/**
 * カスタムタブ内での遷移を提供するクラス
 */
interface CustomWebViewTabNavigationProvider : WebViewNavigationProvider {

    /**
     * This is a member extension, so callers must bring the provider into scope, for example with
     * with(navigationProvider).
     */
    fun Activity.openPage(
        url: String,
        tabId: Long?,
        requiredAuthorizationHeader: Boolean,
    )
}
