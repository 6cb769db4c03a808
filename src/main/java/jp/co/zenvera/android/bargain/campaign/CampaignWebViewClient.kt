package jp.co.zenvera.android.bargain.campaign

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewAppLinkHandler
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewClient

/**
 * Campaign page client: a link whose query carries one of [allowedUrlPatterns] (a form field) is
 * loaded here with that field set to what [pListId] gives then, so the entry names the user; every
 * other link goes the way of [ZenveraWebViewClient].
 */
class CampaignWebViewClient(
    appLinkHandler: ZenveraWebViewAppLinkHandler,
    private val allowedUrlPatterns: Set<String>,
    private val pListId: () -> String,
    onFinished: () -> Unit,
    onPageLoaded: () -> Unit,
    onWebViewError: (destinationUrl: String?, error: WebResourceError?) -> Unit,
) : ZenveraWebViewClient(appLinkHandler, onFinished, onPageLoaded, onWebViewError) {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val field = allowedUrlPatterns.firstOrNull { uri.getQueryParameter(it) != null }
            ?: return super.shouldOverrideUrlLoading(view, request)
        // Already filled in: the WebView loads it as it is.
        if (uri.getQueryParameter(field) == pListId()) return false
        val filled = uri.buildUpon().clearQuery().apply {
            uri.queryParameterNames.forEach { name ->
                appendQueryParameter(name, if (name == field) pListId() else uri.getQueryParameter(name))
            }
        }.build()
        view.loadUrl(filled.toString())
        return true
    }
}
