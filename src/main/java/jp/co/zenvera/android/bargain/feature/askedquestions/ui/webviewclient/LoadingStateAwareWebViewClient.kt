/*
 * Turns WebView page callbacks into WebViewLoadingState updates sent to onLoadState. A page start
 * reports Loading and clears any earlier error. A main-frame error stores and reports Error. A
 * page finish reports Loaded only when no error was stored since the last start.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

class LoadingStateAwareWebViewClient(
    private val onLoadState: (WebViewLoadingState) -> Unit
) : WebViewClient() {
    private var loadingState: WebViewLoadingState = WebViewLoadingState.Loading

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // After a main-frame error this skips Loaded, so Error stays the last reported state until
        // the next page start.
        if (loadingState !is WebViewLoadingState.Error) {
            onLoadState(WebViewLoadingState.Loaded)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loadingState = WebViewLoadingState.Loading
        onLoadState(WebViewLoadingState.Loading)
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Subresource failures are ignored; a null request is treated as a main-frame error.
        if (request?.isForMainFrame == false) return
        loadingState = WebViewLoadingState.Error(ErrorViewState.fromWebResourceError(error))
        onLoadState(loadingState)
    }
}
