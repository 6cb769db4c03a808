/*
 * Holds the WebView screen's state as Compose state, which moves from Preparing to Loading once
 * custom headers are fetched, then to Displayed or Error. initialize fetches the headers in
 * viewModelScope, the client's page callbacks drive the later states, and onClickRetry starts
 * again from Preparing.
 */
package jp.co.zenvera.android.bargain.webview

import android.webkit.WebResourceError

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewException
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewUiState

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
open class ZenveraWebViewViewModel @Inject constructor(
    private val webViewHeaderProvider: WebViewHeaderProvider
) : ViewModel() {
    private val logger = Timber.tag("ZenveraWebViewViewModel")

    /**
     * Private backing value for isCustomHeaderEnabled; subclasses change header behaviour by
     * overriding that property.
     */
    private var customHeaderEnabled = false

    /**
     * Protected and mutable so subclasses can push states; outside code sees only the read-only
     * uiState.
     */
    protected val mutableUiState: MutableState<ZenveraWebViewUiState> = mutableStateOf<ZenveraWebViewUiState>(ZenveraWebViewUiState.Preparing)
    val uiState: State<ZenveraWebViewUiState> = mutableUiState

    /**
     * Empty until createCustomHeaders finishes, so anything read before the Loading state gets an
     * empty map.
     */
    var customHeaders: Map<String, String> = HashMap<String, String>()
        private set

    open fun initialize() {
        viewModelScope.launch {
            try {
                createCustomHeaders()
                mutableUiState.value = ZenveraWebViewUiState.Loading
            } catch (e: Exception) {
                // Any exception from fetching headers ends in Error instead of Loading.
                mutableUiState.value = ZenveraWebViewUiState.Error(ErrorViewState.fromThrowable(e))
                logger.d(e)
            }
        }
    }

    protected open val isCustomHeaderEnabled: Boolean get() = customHeaderEnabled

    protected suspend fun createCustomHeaders() {
        customHeaders = webViewHeaderProvider.fetchHeaders(isCustomHeaderEnabled)
    }

    fun onPageFinished() {
        // Keeps an error on screen: a commit callback arriving after a main-frame error would
        // otherwise replace Error with Displayed.
        if (uiState.value !is ZenveraWebViewUiState.Error) {
            mutableUiState.value = ZenveraWebViewUiState.Displayed
        }
    }

    fun onPageStarted() {
        mutableUiState.value = ZenveraWebViewUiState.Loading
    }

    /**
     * Resetting to Preparing first moves the UI out of Error while the headers are fetched again.
     */
    fun onClickRetry() {
        mutableUiState.value = ZenveraWebViewUiState.Preparing
        initialize()
    }

    fun onReceivedError(failedUrl: String?, error: WebResourceError?) {
        // Replaces any current state, even Displayed; a null error takes the Other branch.
        mutableUiState.value = ZenveraWebViewUiState.Error(
            // Chromeのエラー原因
            if (error?.description == "net::ERR_INTERNET_DISCONNECTED") {
                // インターネット接続が切れているので、専用の表示をする
                ErrorViewState.NoInternetConnection
            } else {
                // それ以外のエラーはその他のエラー表示をする
                ErrorViewState.Other(
                    e = WebViewException(
                        error,
                        failedUrl
                    )
                )
            }
        )
    }
}
