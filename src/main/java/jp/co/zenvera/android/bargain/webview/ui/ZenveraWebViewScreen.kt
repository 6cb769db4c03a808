/*
 * Shows a web page inside a Scaffold and picks between the web view, a loading screen and an error
 * view from the view model's current UI state. On first composition it asks the view model to
 * initialize, and the view model's custom headers go with both the first load and any reload after
 * a retry. The WebView instance is kept once it is created, so that back navigation and retry can
 * reach it. The top bar's back action first walks the page's history and only calls the caller's
 * onBack when there is nothing left to go back to.
 */
package jp.co.zenvera.android.bargain.webview.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.WebView as AccompanistWebView
import com.google.accompanist.web.rememberWebViewState
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewClient
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel
import jp.co.zenvera.android.bargain.webview.ui.clients.rememberZenveraWebChromeClient

@OptIn(ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ZenveraWebViewScreen(
    viewModel: ZenveraWebViewViewModel,
    url: String,
    client: ZenveraWebViewClient,
    onClickRetry: () -> Unit,
    modifier: Modifier = Modifier,
    chromeClient: AccompanistWebChromeClient? = null,
    title: String? = null,
    onBack: (() -> Unit)? = null,
    showTopBar: Boolean = true,
    scrollable: Boolean = false
) {
    // Keyed on Unit, so initialize runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }
    val uiState = viewModel.uiState.value
    // Holds the URL and headers that Accompanist loads into the web view once it exists.
    val state = rememberWebViewState(url, viewModel.customHeaders)
    // Filled by the default chrome client and shown only when no title is passed in.
    var pageTitle by remember { mutableStateOf("") }
    var webView by remember { mutableStateOf<WebView?>(null) }

    Scaffold(
        modifier = if (scrollable) {
            modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
        } else {
            modifier
        },
        topBar = {
            if (showTopBar)
                ZenveraTopAppBar(
                    title = title ?: pageTitle,
                    navigationIcon = onBack?.let { back ->
                        {
                            // Until onCreated has stored the view, this click goes straight to
                            // back().
                            val view = webView
                            // Uses the web view's own history, so back steps through visited pages
                            // before leaving the screen.
                            if (view != null && view.canGoBack()) {
                                view.goBack()
                            } else {
                                back()
                            }
                        }
                    }
                )
        }
    ) { innerPadding ->
        val chrome = chromeClient ?: rememberZenveraWebChromeClient { t ->
            pageTitle = t
        }
        // The web view is also composed during Loading, so the page loads behind the loading
        // screen. In Preparing and Error it is left out of composition.
        if (uiState == ZenveraWebViewUiState.Loading || uiState == ZenveraWebViewUiState.Displayed) {
            AccompanistWebView(
                state = state,
                modifier = if (scrollable) {
                    // The caller's modifier is applied here as well as on the Scaffold.
                    modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .verticalScroll(rememberScrollState())
                } else {
                    modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                },
                onCreated = {
                    webView = it
                    with(it.settings) {
                        javaScriptEnabled = true
                        setGeolocationEnabled(true)
                        // Fixes page text at 100 percent zoom.
                        textZoom = 100
                    }
                    WebView.setWebContentsDebuggingEnabled(false)
                },
                client = client,
                chromeClient = chrome
            )
        }
        // In Loading this screen is composed after the web view, so it covers the page until the
        // state becomes Displayed.
        if (uiState == ZenveraWebViewUiState.Loading || uiState == ZenveraWebViewUiState.Preparing) {
            ZenveraLoadingScreen(
                modifier = Modifier.padding(innerPadding),
            )
        } else if (uiState is ZenveraWebViewUiState.Error) {
            // Retry calls the caller's callback and then reloads the same URL with the same
            // headers. If no web view has been created yet, only the callback runs.
            ErrorView(
                state = (uiState as ZenveraWebViewUiState.Error).error,
                onClickRetry = {
                    onClickRetry()
                    webView?.loadUrl(url, viewModel.customHeaders)
                },
                modifier = Modifier.padding(paddingValues = innerPadding)
            )
        }
    }
}
