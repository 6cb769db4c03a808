package jp.co.zenvera.android.bargain.customwebviewtab

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewClient
import jp.co.zenvera.android.common.util.BargainUrl
import timber.log.Timber

/**
 * With the default isStayWithZenveraContent = true, Zenvera links keep loading in this web view
 * instead of going to the link handler.
 */
class CustomWebViewTabClient(
    private val linkHandler: CustomWebViewTabLinkHandler,
    onPageStarted: () -> Unit,
    onPageFinished: () -> Unit,
    onReceivedError: (String?, WebResourceError?) -> Unit,
    private val isStayWithZenveraContent: Boolean = true
) : ZenveraWebViewClient(
    linkHandler = linkHandler,
    onPageStarted = onPageStarted,
    onPageFinished = onPageFinished,
    onReceivedError = onReceivedError
) {
    /**
     * Builds a tagged tree on each access.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(CustomWebViewTabClient::class.java.simpleName)

    // Hands Zenvera URLs over to the link handler unless the tab stays with Zenvera content.
    private fun handleLinkClick(url: String): Boolean {
        return if (!isStayWithZenveraContent && BargainUrl.isFirstPartyHost(url)) {
            linkHandler.handleUrl(url)
            // Returning true stops the web view from loading the URL itself after the handler
            // takes it.
            true
        } else {
            false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        logger.d("shouldOverrideUrlLoading request url: $url")

        // Checks run in order and stop at the first that handles the URL: app links first, then
        // the Zenvera hand-off, then the base client.
        return analyzeAppLink(url).first || handleLinkClick(url) || super.shouldOverrideUrlLoading(view, request)
    }
}
