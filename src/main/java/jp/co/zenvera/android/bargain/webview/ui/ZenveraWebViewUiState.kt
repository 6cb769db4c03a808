/*
 * Four states of the web view screen: preparing, loading, displayed, or failed with an error to
 * show.
 */
package jp.co.zenvera.android.bargain.webview.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

sealed class ZenveraWebViewUiState {
    data object Preparing : ZenveraWebViewUiState()
    data object Loading : ZenveraWebViewUiState()
    data object Displayed : ZenveraWebViewUiState()
    data class Error(val error: ErrorViewState) : ZenveraWebViewUiState()
}
