/*
 * Declares loading of WebView tabs, where the caller chooses whether to use and clear the cache.
 */
package jp.co.zenvera.android.bargain.data.repository.webviewtabs

import jp.co.zenvera.android.bargain.data.model.WebViewTab

interface WebViewTabsRepository {
    suspend fun clearCache()
    suspend fun get(useCache: Boolean, clearCache: Boolean): List<WebViewTab>
}
