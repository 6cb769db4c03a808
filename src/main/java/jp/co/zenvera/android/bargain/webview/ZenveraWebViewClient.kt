/*
 * Routes WebView navigation and reports page events. Each URL goes to the app link client first;
 * if that does not take it, a classifier chooses between handing it to the link handler and
 * letting the WebView load it. Page start, commit-visible and main-frame error events reach the
 * constructor callbacks before the Accompanist base client runs, so a screen can track loading
 * state.
 */
package jp.co.zenvera.android.bargain.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.google.accompanist.web.AccompanistWebViewClient

import jp.co.zenvera.android.bargain.core.android.common.applink.SpecificLinkAnalyzer
import jp.co.zenvera.android.bargain.core.android.common.applink.SpecificLinkAnalyzer.Action
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink.OpenAppLinkWebClient
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink.OpenAppLinkWebClientImpl

import timber.log.Timber

/**
 * WebViewClient that hands app links and special links (tel, mail, other pages) to the link handler.
 */
open class ZenveraWebViewClient(
    private val linkHandler: ZenveraWebViewAppLinkHandler,
    onPageStarted: () -> Unit,
    onPageFinished: () -> Unit,
    onReceivedError: (destinationUrl: String?, error: WebResourceError?) -> Unit
) : AccompanistWebViewClient(), OpenAppLinkWebClient {

    private val onPageStartedCallback: () -> Unit = onPageStarted
    private val onPageFinishedCallback: () -> Unit = onPageFinished
    private val onReceivedErrorCallback: (destinationUrl: String?, error: WebResourceError?) -> Unit = onReceivedError

    /**
     * A getter, so a tagged Timber tree is built on each access; this::class is the runtime class,
     * so subclasses log under their own name.
     */
    private val logger get() = Timber.tag(this::class.java.simpleName)

    private val appLinkClient = OpenAppLinkWebClientImpl(linkHandler)

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        onPageStartedCallback()
        super.onPageStarted(view, url, favicon)
    }

    /**
     * The "finished" callback is tied to the moment the new page's content becomes visible, not to
     * onPageFinished.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        onPageFinishedCallback()
        super.onPageCommitVisible(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        logger.d("shouldOverrideUrlLoading request url: $url")
        // Only the first value is used; true means the app link client took the URL, so the
        // WebView must not load it.
        val (useApplink, _) = analyzeAppLink(url)
        return if (useApplink) {
            true
        } else {
            return handleSpecificLink(url)
        }
    }

    /**
     * Open so subclasses can replace app-link detection; only the first component of the result
     * decides interception.
     */
    open fun analyzeAppLink(url: String) = appLinkClient.handleUrl(url)

    private fun handleSpecificLink(url: String): Boolean {
        // Returning true stops the WebView from loading the URL, and only OpenSafeUrlPage returns
        // false. The when has no else, so a new Action value needs a branch here before this
        // compiles.
        return when (SpecificLinkAnalyzer.classify(url)) {
            Action.OpenTel -> {
                linkHandler.openPageInWebView(url)
                true
            }
            Action.OpenMail -> {
                linkHandler.openPageInApp(url)
                true
            }
            Action.OpenSafeUrlPage -> {
                false
            }
            Action.OpenOtherPage -> {
                linkHandler.openPageInBrowser(url)
                true
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Failures of subresources such as images or scripts, and a null request, are ignored;
        // only the main document's error reaches the callback.
        if (request?.isForMainFrame == true) {
            onReceivedErrorCallback(request.url?.toString(), error)
        }
        super.onReceivedError(view, request, error)
    }
}
