/*
 * Measures how long a page stayed on screen, from start() to a log call, and records it as a
 * TimeOnPageLog for one page kind. Elapsed time uses the monotonic System.nanoTime clock. Without
 * a prior start(), nothing is logged.
 */
package jp.co.zenvera.android.bargain.log

import jp.co.zenvera.android.bargain.log.log.TimeOnPageLog
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType
import javax.inject.Inject

class ViewTimeLogger @Inject constructor() {

    /**
     * Null until start() is called and never cleared, so repeated log calls all measure from the
     * last start().
     */
    private var startTimeNanos: Long? = null

    private fun logPageView(page: TimeOnPageLog.Page,
                            shopId: Long?,
                            leafletId: String?,
                            prPlanType: PublisherContentPrPlanType?,
                            areaTargetingLeafletPostPlanId: Long?,
                            postPlanId: Long?,
                            imageId: Long?,
                            advertiserId: Long?,
                            productId: String?): Long? {
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val startTimeNanos = startTimeNanos
        // Example: a start at 5_000_000_000 ns and a current reading of 7_345_600_000 ns give
        // 2_345 ms; the sub-millisecond remainder is truncated.
        val viewTimeMillis = if (startTimeNanos == null) {
            null
        } else {
            (System.nanoTime() - startTimeNanos) / 1000000
        }

        return viewTimeMillis?.also {
            TimeOnPageLog.log(page, it, shopId, leafletId, prPlanType, areaTargetingLeafletPostPlanId, postPlanId, imageId, advertiserId, productId)
        }
    }

    fun start() {
        startTimeNanos = System.nanoTime()
    }

    /**
     * Unlike the other two log methods, this one returns the measured milliseconds, or null when
     * start() was never called.
     */
    fun logAdAreaTargeting(postPlanId: Long, imageId: Long, advertiserId: Long, productId: String) =
            logPageView(TimeOnPageLog.Page.AD_AREA_TARGETING, null, null, null, null, postPlanId, imageId, advertiserId, productId)

    fun logLeaflet(shopId: Long, leafletId: String, prPlanType: PublisherContentPrPlanType, areaTargetingLeafletPostPlanId: Long?) {
        logPageView(TimeOnPageLog.Page.LEAFLET, shopId, leafletId, prPlanType, areaTargetingLeafletPostPlanId, null, null, null, null)
    }

    fun logShop(shopId: Long) {
        logPageView(TimeOnPageLog.Page.SHOP, shopId, null, null, null, null, null, null, null)
    }

}
