/*
 * Warms the top screen caches by starting the home tab load and the top section content load at
 * the same time. Both loads use the cache, do not clear it, and are tagged with the
 * HOME_TOP_PREFETCH trace category. The work runs on Dispatchers.Default inside a supervisorScope
 * and waits for both loads. Any exception is logged at debug level instead of being thrown, so a
 * failed prefetch never reaches the caller.
 */
package jp.co.zenvera.android.bargain.usecase.top

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.remoteconfig.DisableVideoAdConfig
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class CreateTopSectionCacheUseCase @Inject constructor(
    private val disableVideoAdConfig: DisableVideoAdConfig,
    private val getTopSectionContentUseCase: GetTopSectionContentUseCase,
    private val getHomeTabItemUseCase: GetHomeTabItemUseCase
) {

    private fun getLogTree() = Timber.tag("CreateTopSectionCacheUseCase")

    suspend operator fun invoke() = withContext(Dispatchers.Default) {
        supervisorScope {
            try {
                val homeTabItemDeferred = async {
                    getHomeTabItemUseCase.loadHomeTabs(useCache = true,
                        clearCache = false,
                        categoryOverride = PerformanceTraceLog.Category.HOME_TOP_PREFETCH
                    )
                }

                val topDeferred = async {
                    val requestTime = ZonedDateTime.now()
                    val disableModeName = disableVideoAdConfig.modelNames
                    // Only the first list the flow emits is taken, which ends collection as soon
                    // as one result is available.
                    getTopSectionContentUseCase(
                        requestTime = requestTime,
                        disableVideoAdConfig = disableModeName,
                        useCache = true,
                        clearCache = false,
                        categoryOverride = PerformanceTraceLog.Category.HOME_TOP_PREFETCH
                    ).first()
                }

                // awaitAll resumes with the first failure from either deferred, and the catch
                // below logs it; inside supervisorScope that child failure does not cancel the
                // scope.
                listOf(topDeferred, homeTabItemDeferred).awaitAll()
            } catch (e: Exception) {
                getLogTree().d(e)
            }
        }
    }
}
