/*
 * Models the three states of a page load, with Error carrying the ErrorViewState to display.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

sealed class WebViewLoadingState {
    data object Loading : WebViewLoadingState()
    data object Loaded : WebViewLoadingState()
    data class Error(
        val errorViewState: ErrorViewState
    ) : WebViewLoadingState()
}
