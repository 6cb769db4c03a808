/*
 * Contract for building the header map a WebView request should carry.
 */
package jp.co.zenvera.android.bargain.usecase.webviewheader

interface CreateWebViewHeaderUseCase {

    suspend fun createHeaders(requiredAuthorizationWithRefreshedAccessToken: Boolean): HashMap<String, String>
}
