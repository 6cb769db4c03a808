/*
 * Suspending supplier of request headers, optionally with refreshed-token authorization.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base.webview

interface WebViewHeaderProvider {
    suspend fun fetchHeaders(requiredAuthorizationWithRefreshedAccessToken: Boolean): Map<String, String>
}
