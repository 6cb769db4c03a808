/*
 * Contract for a suspending load of the full web view tab list.
 */
package jp.co.zenvera.android.bargain.data.source.webviewtabs

import jp.co.zenvera.android.bargain.data.entity.backyard.WebViewTabEntity

interface WebViewTabsDataSource {
    suspend fun loadTabs(): List<WebViewTabEntity>
}
