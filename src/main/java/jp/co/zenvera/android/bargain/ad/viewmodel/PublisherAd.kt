/*
 * Describes one Ad Manager banner slot and builds the bidding parts of its request.
 * applyCustomTargeting adds a fixed set of key/value pairs and then the slot's own pairs.
 * loadCriteoBid suspends until Criteo answers and then writes the bid into the caller's builder.
 * loadApsAd hands back an APS builder, either from a prefetched response (once, and only before
 * its limit time) or from a network load. When auto refresh is on, each network load also creates
 * an AutoRefreshTimer; the four timer methods do nothing until that has happened.
 */
package jp.co.zenvera.android.bargain.ad.viewmodel

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdUtil
import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.Criteo
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding.Aps
import jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding.CriteoAd
import jp.co.zenvera.android.bargain.data.model.adnetwork.AdNetworkSlot
import jp.co.zenvera.android.bargain.data.model.adnetwork.aps.ApsAdCache
import jp.co.zenvera.android.bargain.model.ad.AdModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class PublisherAd(
    val unitId : String,
    val adSizes : List<AdSize>,
    val deliveryPlanId: Long? = null,
    private val aps : Aps? = null,
    private val criteo: CriteoAd? = null,
    private val targetingData: List<AdNetworkSlot.GooglePublisherAdTargetingData> = emptyList(),
    private val isAutoRefresh: Boolean = false,
    val relatedShopId: Long? = null,
    private val refreshSeconds: Int = 30,
    private val prefetchApsAd: ApsAdCache? = null,
) : AdModel {

    /**
     * Width and height are each the maximum over all sizes, taken separately, so sizes 320x50 and
     * 300x250 give 320 by 250, a box that neither size has; an empty list gives 0 by 0.
     */
    override val width = adSizes.map { it.width }.maxOrNull() ?: 0
    override val height = adSizes.map { it.height }.maxOrNull() ?: 0
    /**
     * The id comes only from unitId, so two instances for the same unit share an id.
     */
    override val id = "publisherAd_$unitId"

    private val logger get() = Timber.tag("PublisherAd")

    /**
     * These pairs go on every request, whatever the slot's own targetingData holds.
     */
    private enum class DefaultCustomTargeting(val key:String, val value:String) {
        YIELD_GROUP_VERSION("yield_group_version", "20220620"),
        ;
    }

    /**
     * Adds the default pairs first and the slot's pairs second, writing straight into the caller's
     * builder.
     */
    fun applyCustomTargeting(adRequestBuilder: AdManagerAdRequest.Builder) {
        DefaultCustomTargeting.values().forEach { param ->
            logger.d("Add default custom targeting. key:${param.key}, value:${param.value}")
            adRequestBuilder.addCustomTargeting(param.key, param.value)
        }

        targetingData.forEach { param ->
            logger.d("Add custom targeting. key:${param.key}, value:${param.value}")
            adRequestBuilder.addCustomTargeting(param.key, param.value)
        }
    }

    @Suppress("MemberNameEqualsClassName")
    suspend fun loadCriteoBid(
        builder: AdManagerAdRequest.Builder
    ) {
        // Without Criteo config the builder is left untouched and the call returns without
        // suspending.
        criteo ?: return
        logger.d("load Criteo")
        val criteoInstance = Criteo.getInstance()
        // The caller stays suspended until onResponse runs; a null bid is passed as is to
        // enrichAdObjectWithBid.
        return suspendCoroutine<Unit> { continuation ->
            criteoInstance.loadBid(criteo.bannerAdUnit, object : BidResponseListener {
                override fun onResponse(bid: Bid?) {
                    logger.d("loaded criteo bid $bid")
                    // This changes the caller's builder in place, so the request should be built
                    // only after this function returns.
                    criteoInstance.enrichAdObjectWithBid(builder, bid)
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Stays null until loadApsAd does a network load with isAutoRefresh set.
     */
    private var autoRefreshTimer : AutoRefreshTimer? = null
    /**
     * Set to false after the cached response is used, and never set back here, so each instance
     * uses the prefetch at most once.
     */
    private var prefetchAvailable = true

    /**
     * onLoadedAd gets null when there is no APS config or the load fails, and a builder otherwise.
     * It can run before this returns (no config, cached ad) or later from the SDK callback.
     */
    fun loadApsAd(adRequest: DTBAdRequest, onLoadedAd: (AdManagerAdRequest.Builder?) -> Unit) {
        aps ?: kotlin.run {
            onLoadedAd(null)
            return
        }

        fun loadNetworkAd(adRequest: DTBAdRequest) {
            logger.d("load Aps")
            // Each network load with auto refresh replaces any earlier timer with a new one bound
            // to this adRequest.
            if (isAutoRefresh) {
                logger.d("enabled auto refresh")
                adRequest.setAutoRefresh(refreshSeconds)
                autoRefreshTimer = AutoRefreshTimer(
                    refreshSeconds = refreshSeconds,
                    resumeAutoRefresh = { resumeAutoRefresh(adRequest) },
                    pauseAutoRefresh = { pauseAutoRefresh(adRequest) }
                )
            }

            adRequest.setSizes(aps.adSize)
            adRequest.loadAd(object : DTBAdCallback {
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    logger.d("onApsAdLoadSuccess")
                    val builder = DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
                    onLoadedAd(builder)
                }

                override fun onFailure(adError: AdError) {
                    logger.e("onApsAdLoadError: ${adError.code} ${adError.message}")
                    onLoadedAd(null)
                }
            })
        }
        // The time is read once, before the cache check, and compared with the cache's limit.
        val now = ZonedDateTime.now()
        prefetchApsAd
            ?.let { prefetchApsAd ->
                if (!prefetchAvailable) {
                    // The pre-fetched ad is used only once
                    return@let
                }

                // The cache counts only while strictly before limitTime; at or after that moment
                // control falls through to the network load.
                if (now.isBefore(prefetchApsAd.limitTime)) {
                    // If you can display stored ads, do so
                    logger.d("load pre-fetch Aps")
                    val builder =
                        DTBAdUtil.createAdManagerAdRequestBuilder(prefetchApsAd.dtbAdResponse)
                    onLoadedAd(builder)
                    prefetchAvailable = false

                    return
                }

            }

        // Reached when there is no cache, when it has already been used, or when it has expired.
        loadNetworkAd(adRequest)
    }

    /**
     * Passed to AutoRefreshTimer as its resume callback, so the timer drives the SDK request.
     */
    private fun resumeAutoRefresh(adRequest: DTBAdRequest) {
        adRequest.resumeAutoRefresh()
    }

    private fun pauseAutoRefresh(adRequest: DTBAdRequest) {
        adRequest.pauseAutoRefresh()
    }

    /**
     * The four timer controls pass wall-clock milliseconds; stop takes none.
     */
    fun startRefreshTimer() {
        autoRefreshTimer?.start(System.currentTimeMillis())
    }

    fun pauseRefreshTimer() {
        autoRefreshTimer?.pause(System.currentTimeMillis())
    }

    fun restartRefreshTimer() {
        autoRefreshTimer?.resume(System.currentTimeMillis())
    }

    fun stopRefreshTimer() {
        autoRefreshTimer?.stop()
    }

    companion object
}
