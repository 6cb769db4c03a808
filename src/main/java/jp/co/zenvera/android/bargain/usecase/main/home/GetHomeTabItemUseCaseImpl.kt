/*
 * Builds the home tab list by fetching web view tabs and subscribed shops concurrently on the
 * default dispatcher, then joining them with the web view tabs first. Each fetch is wrapped in
 * start and stop trace calls under the override category, or under a common-request default when
 * there is none. A failure reaches the caller through await and is logged. Cancellation is then
 * rethrown unchanged, and any other failure is mapped to a GetHomeTabException case by its type.
 */
package jp.co.zenvera.android.bargain.usecase.main.home

import java.util.concurrent.CancellationException

import jp.co.zenvera.android.bargain.core.trace.ZenveraTracer
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepository
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.exception.ZenveraOfflineInternetException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import timber.log.Timber
import javax.inject.Inject

class GetHomeTabItemUseCaseImpl @Inject constructor(
    private val subscribedShopRepository: SubscribedShopRepository,
    private val webViewTabsRepository: WebViewTabsRepository,
) : GetHomeTabItemUseCase {

    /**
     * Builds a tagged logger on each call so that debug logs from this class carry one fixed tag.
     */
    private fun createTimberTree(): Timber.Tree {
        return Timber.tag(tag = "GetHomeTabItemUseCaseImpl")
    }

    override suspend fun loadHomeTabs(
        useCache: Boolean,
        clearCache: Boolean,
        categoryOverride: PerformanceTraceLog.Category?,
    ): List<GetHomeTabItemUseCase.HomeTabItemData> {
        return withContext(context = Dispatchers.Default) {
            return@withContext supervisorScope {
                try {
                    val webViewTabsDeferred: Deferred<List<GetHomeTabItemUseCase.HomeTabItemData.WebViewTabData>> = async(context = SupervisorJob()) {
                        // Resolves to COMMON_REQUEST when no override is given and to the override
                        // otherwise, so a null categoryOverride traces under COMMON_REQUEST.
                        val token = PerformanceTraceLog.Category.COMMON_REQUEST.takeIf { categoryOverride == null } ?: categoryOverride!!
                        ZenveraTracer.start(category = token, name = PerformanceTraceLog.Name.WEBVIEW_TABS_REQUEST, 0)
                        // Keeps at most the first five tabs from the repository, so seven returned
                        // tabs yield five WebViewTabData items.
                        val result = webViewTabsRepository.get(
                            useCache = useCache,
                            clearCache = clearCache,
                        ).take(n = 5).map { GetHomeTabItemUseCase.HomeTabItemData.WebViewTabData(webViewTab = it) }
                        ZenveraTracer.stop(category = token, name = PerformanceTraceLog.Name.WEBVIEW_TABS_REQUEST, 0)
                        return@async result
                    }

                    val subscribedShopsDeferred: Deferred<List<GetHomeTabItemUseCase.HomeTabItemData.ShopTab>> = async(context = SupervisorJob()) {
                        val token = PerformanceTraceLog.Category.COMMON_REQUEST.takeIf { categoryOverride == null } ?: categoryOverride!!
                        ZenveraTracer.start(category = token, name = PerformanceTraceLog.Name.SHOP_SUBSCRIPTIONS_REQUEST, 0)
                        // Shop subscriptions are always force-updated, whatever useCache says: the
                        // cache is dropped first, so they are fetched again.
                        subscribedShopRepository.loadSubscribedShops()
                        // Drops shops whose id is zero or negative before mapping them to
                        // ShopModel.
                        val result = subscribedShopRepository.getSubscribedShops().filter {
                            it.shopEntity.id > 0
                        }.map {
                            GetHomeTabItemUseCase.HomeTabItemData.ShopTab(shopModel = it.shopEntity.toShopModel())
                        }
                        ZenveraTracer.stop(category = token, name = PerformanceTraceLog.Name.SHOP_SUBSCRIPTIONS_REQUEST, 0)
                        return@async result
                    }

                    // Both requests are already running concurrently, so this await order only
                    // fixes the output order. The exception from whichever await fails first goes
                    // to the catch blocks below.
                    return@supervisorScope webViewTabsDeferred.await() + subscribedShopsDeferred.await()
                } catch (e: CancellationException) {
                    createTimberTree().d(e)
                    throw e
                } catch (e: Exception) {
                    createTimberTree().d(e)
                    // A backend error becomes Backyard, an offline error becomes Offline, and
                    // anything else becomes Unknown, each keeping the original as its cause.
                    throw when (e) {
                        is BackyardErrorException -> GetHomeTabException.Backyard(backyardErrorException = e)
                        is ZenveraOfflineInternetException -> GetHomeTabException.Offline(offlineInternetException = e)
                        else -> GetHomeTabException.Unknown(exception = e)
                    }
                }
            }
        }
    }

    companion object
}
