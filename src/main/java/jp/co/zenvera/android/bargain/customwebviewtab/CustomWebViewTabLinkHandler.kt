/*
 * Base for link handling inside a custom tab. It passes the activity and provider up to
 * ZenveraWebViewAppLinkHandler and leaves handleUrl to subclasses.
 */
package jp.co.zenvera.android.bargain.customwebviewtab

import android.app.Activity
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewAppLinkHandler

/**
 * カスタムタブ内でのリンクをハンドリングするクラス
 */
abstract class CustomWebViewTabLinkHandler(
    activity: Activity,
    navigationProvider: WebViewNavigationProvider,
) : ZenveraWebViewAppLinkHandler(activity, navigationProvider) {

    abstract fun handleUrl(url: String)
}
