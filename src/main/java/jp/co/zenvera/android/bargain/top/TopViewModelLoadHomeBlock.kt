/*
 * Runs one load of the home top sections for a TopViewModel. It starts the my-area lookup and the
 * subscribed-shop lookup as concurrent deferred Results and reads the dismissed banner shop ids.
 * Then it collects the section content flow, handing each emission and those pending results to
 * loadHomeCollect. Flow completion is reported through isLoadCompleted, and a
 * GetTopSectionContentUseCaseException goes to loadHomeError.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.core.trace.ZenveraTracer
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.usecase.top.GetTopSectionContentUseCaseException
import jp.co.zenvera.android.common.extension.launchOnMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import org.threeten.bp.ZonedDateTime

internal class TopViewModelLoadHomeBlock(
    private val model: TopViewModel,
    private val time: ZonedDateTime?,
    private val disableVideoAdModelNames: List<String>,
    private val reload: Boolean,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            // runCatching turns a failed lookup into a failed Result, so the deferred never
            // completes exceptionally; loadHomeCollect gets it unawaited, so the lookup overlaps
            // the section fetch.
            val deferredMyAreaResult = coroutineScope.async {
                runCatching {
                    ZenveraTracer.start(PerformanceTraceLog.Category.HOME_TOP_OTHER, PerformanceTraceLog.Name.MYAREA, 0)
                    model.highestPriorityMyAreaUseCase.getHighestPriorityMyArea().also {
                        ZenveraTracer.stop(PerformanceTraceLog.Category.HOME_TOP_OTHER, PerformanceTraceLog.Name.MYAREA, 0)
                    }
                }
            }
            // time must be non-null here. A null throws NullPointerException, which the catch
            // below does not handle. A reload fetches every section again.
            val topSectionContentFlow = model.topSectionContentUseCase(time!!, disableVideoAdModelNames, useCache = !reload, clearCache = reload)
                .onCompletion {
                    // Emits true when the flow finishes normally and false when it ends with an
                    // exception or cancellation.
                    model.isLoadCompleted.emit(it == null)
                }
            // Reads the dismissed shop ids once. Later changes do not reach this load.
            val dismissedShopIds = model.newShopNotifyBannerDismissDataStore.dismissedShopIds.first()
            // Collects shop ids into a Set, so duplicates collapse; a failure also becomes a
            // failed Result here.
            val deferredIsSubscribedShop = coroutineScope.async {
                runCatching {
                    val subscribedShops = model.subscribedShopRepository.getSubscribedShopModels()
                    subscribedShops.map { it.shop.id }.toSet()
                }
            }
            // collectLatest cancels a still-running loadHomeCollect when a newer homeEntry
            // arrives, so only the latest emission finishes.
            topSectionContentFlow.collectLatest { homeEntry ->
                loadHomeCollect(model, deferredMyAreaResult, dismissedShopIds, deferredIsSubscribedShop, coroutineScope, homeEntry)
            }
        } catch (e: GetTopSectionContentUseCaseException) {
            // The error handler runs in a new coroutine from launchOnMain, not inline in this
            // catch.
            coroutineScope.launchOnMain {
                loadHomeError(model, e)
            }
        }
    }
}
