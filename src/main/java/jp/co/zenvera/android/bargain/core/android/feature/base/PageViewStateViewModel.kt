/*
 * Counts starts of the lifecycle it observes and forwards page views to ApplicationPvLog. Each
 * page view carries a name built from the caller's class and the current count. onStart adds one
 * and onStop resets to zero, so a stop followed by a start gives 1.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import jp.co.zenvera.android.bargain.log.log.ApplicationPvLog
import kotlin.reflect.KClass

internal class PageViewStateViewModel : ViewModel(), DefaultLifecycleObserver {
    var startedCount: Int = 0
        private set

    private fun buildPageName(
        clazz: KClass<*>,
        suffix: String?,
    ): String = buildString {
        // Example: HomeFragment with suffix "sale" gives "HomeFragment_sale". A null suffix gives
        // "HomeFragment", and an anonymous class adds no base name.
        append(clazz.simpleName.orEmpty())
        if (suffix != null) {
            append("_")
            append(suffix)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        startedCount++
    }

    /**
     * Reset on every stop, so pvCount counts starts since the last stop.
     */
    override fun onStop(owner: LifecycleOwner) {
        startedCount = 0
    }

    fun logPageView(
        clazz: KClass<*>,
        suffix: String?,
        shopId: Long?,
    ) {
        // Reports the counter as it stands at call time, so a call before any start sends 0.
        ApplicationPvLog.logPageView(
            view = buildPageName(
                clazz = clazz,
                suffix = suffix,
            ),
            shopId = shopId,
            pvCount = startedCount,
        )
    }
}
