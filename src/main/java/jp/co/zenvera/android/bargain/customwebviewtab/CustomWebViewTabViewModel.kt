/*
 * A web view model that enables custom headers only when the tab's arguments request an
 * authorization header.
 */
package jp.co.zenvera.android.bargain.customwebviewtab

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel

@HiltViewModel
class CustomWebViewTabViewModel @Inject constructor(
    webViewHeaderProvider: WebViewHeaderProvider,
    savedStateHandle: SavedStateHandle,
) : ZenveraWebViewViewModel(webViewHeaderProvider) {

    /**
     * This key must equal the fragment's argument key. If the key is absent, including when there
     * are no arguments, the value is false.
     */
    private val requiredAuthorizationHeader: Boolean = savedStateHandle["required_authorization_header"] ?: false

    override val isCustomHeaderEnabled: Boolean get() = requiredAuthorizationHeader
}
