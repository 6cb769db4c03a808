/*
 * Builds WebView request headers by passing the refreshed-token flag to CreateWebViewHeaderUseCase
 * and returning its map directly.
 */
package jp.co.zenvera.android.bargain.provider

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.usecase.webviewheader.CreateWebViewHeaderUseCase
import javax.inject.Inject

class WebViewHeaderProviderImpl @Inject constructor(
    private val useCase: CreateWebViewHeaderUseCase,
) : WebViewHeaderProvider {

    /**
     * Must be called from a coroutine, and any exception thrown by the use case reaches the caller
     * uncaught.
     */
    override suspend fun fetchHeaders(
        requiredAuthorizationWithRefreshedAccessToken: Boolean,
    ): Map<String, String> =
        useCase.createHeaders(requiredAuthorizationWithRefreshedAccessToken)
}
