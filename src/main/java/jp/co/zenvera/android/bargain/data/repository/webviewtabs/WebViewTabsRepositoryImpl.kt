/*
 * Loads WebView tabs on the IO dispatcher and can keep the load as a shared Deferred. Later
 * callers that pass useCache then await the same pending or finished request instead of starting a
 * new one. As a singleton, that cache is shared by every caller.
 */
package jp.co.zenvera.android.bargain.data.repository.webviewtabs

import java.util.concurrent.atomic.AtomicReference

import jp.co.zenvera.android.bargain.data.model.WebViewTab
import jp.co.zenvera.android.bargain.data.source.webviewtabs.WebViewTabsDataSource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewTabsRepositoryImpl @Inject constructor(private val webViewTabsApiDataSource: WebViewTabsDataSource) :
    WebViewTabsRepository {
    /**
     * Holds the last stored load task, or null. It is atomic, so get and clearCache can swap it
     * from different threads; a cancelled task is treated like null.
     */
    private val cachedTabs: AtomicReference<Deferred<List<WebViewTab>>?> = AtomicReference(null)

    override suspend fun clearCache() {
        cachedTabs.set(null)
    }

    override suspend fun get(useCache: Boolean, clearCache: Boolean): List<WebViewTab> =
        withContext(Dispatchers.IO) {
            if (useCache) {
                val cachedTabTask = cachedTabs.get()
                if (!(cachedTabTask == null || cachedTabTask.isCancelled)) {
                    return@withContext cachedTabTask.await()
                }
            }
            val tabsTask = async { webViewTabsApiDataSource.loadTabs().map { WebViewTab(it) } }
            // When clearCache is true, the fresh result is still returned, but the cache is
            // emptied rather than set to this task.
            if (clearCache) {
                this@WebViewTabsRepositoryImpl.clearCache()
            } else {
                cachedTabs.set(tabsTask)
            }
            return@withContext tabsTask.await()
        }
}
