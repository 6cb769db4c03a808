/*
 * Shows a recipes web page inside a scaffold whose top bar holds a my-recipe button, with the body
 * chosen by the view model's UI state. The view model is initialized once, when the screen first
 * enters composition. The WebView is composed only in the Loading and Displayed states. A loading
 * layer or an error view is drawn over it according to the same state. The platform WebView is
 * kept in remembered state so that retry can reload the url with the view model's custom headers.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.recipestab.fragment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.MyRecipeButton
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewUiState

@Composable
fun RecipesTabScreen(
    viewModel: ZenveraWebViewViewModel,
    url: String,
    client: AccompanistWebViewClient,
    modifier: Modifier = Modifier,
    onClickMyRecipe: () -> Unit,
    onClickRetry: () -> Unit
) {
    // The Unit key means initialize runs once when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.initialize()
    }
    // Read once per composition; both the WebView condition and the overlay choice below branch on
    // this same value.
    val uiState = viewModel.uiState.value
    // The custom headers are sent with the first load; a retry reload passes them again
    // explicitly.
    val webViewState = rememberWebViewState(
        url = url,
        additionalHttpHeaders = viewModel.customHeaders
    )
    // Stays null until onCreated runs and survives recomposition. The Error branch no longer
    // composes the WebView, but this keeps the last created instance for the retry call.
    var webView by remember { mutableStateOf<android.webkit.WebView?>(null) }

    Scaffold(
        modifier = modifier,
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.recipes_tab_title),
                actions = {
                    MyRecipeButton(
                        onClick = onClickMyRecipe,
                    )
                }
            )
        },
        content = { paddingValues: PaddingValues ->
            if (uiState is ZenveraWebViewUiState.Loading || uiState is ZenveraWebViewUiState.Displayed) {
                // JavaScript is switched on in onCreated, so it applies to the created WebView
                // instance itself.
                WebView(
                    state = webViewState,
                    modifier = Modifier.padding(paddingValues),
                    client = client,
                    onCreated = { createdWebView ->
                        webView = createdWebView
                        createdWebView.settings.javaScriptEnabled = true
                    }
                )
            }
            // add loading layer
            when (uiState) {
                is ZenveraWebViewUiState.Loading,
                is ZenveraWebViewUiState.Preparing -> ZenveraLoadingScreen(
                    modifier = Modifier.padding(paddingValues),
                )

                is ZenveraWebViewUiState.Displayed -> { /* Nothing */
                }

                is ZenveraWebViewUiState.Error -> {
                    // Retry calls the caller's callback and then reloads the url with the headers.
                    // If no WebView was ever created, the safe call skips the reload.
                    ErrorView(
                        state = uiState.error,
                        onClickRetry = {
                            onClickRetry()
                            webView?.loadUrl(
                                url,
                                viewModel.customHeaders
                            )
                        },
                        modifier = Modifier.padding(paddingValues),
                    )
                }
            }
        },
    )
}
