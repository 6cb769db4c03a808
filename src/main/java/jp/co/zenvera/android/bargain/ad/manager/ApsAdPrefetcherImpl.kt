/*
 * Prefetches the TOP_HEADER APS bid and saves a successful response in ApsAdRepository. getApsAd
 * later returns a cached response only when the requested slot matches TOP_HEADER and the
 * repository has a valid cache for the current time. One lazily created DTBAdRequest is reused for
 * every prefetch, and each callback gets a back-reference to this prefetcher.
 */
package jp.co.zenvera.android.bargain.ad.manager

import android.app.Application
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import jp.co.zenvera.android.bargain.ad.setting.ApsSetting
import jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding.Aps
import jp.co.zenvera.android.bargain.data.model.adnetwork.aps.ApsAdCache
import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepository
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
@Singleton
class ApsAdPrefetcherImpl @Inject constructor(
    private val application: Application,
    private val apsAdRepository: ApsAdRepository,
) : ApsAdPrefetcher {

    /**
     * APS 広告の読み込み結果を受け取るコールバック
     */
    internal class PrepareApsAdCallback : DTBAdCallback {
        /**
         * This reference must be set before loadAd, as prefetch does with also; otherwise reading
         * it throws UninitializedPropertyAccessException.
         */
        internal lateinit var prefetcher: ApsAdPrefetcherImpl
        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            prefetcher.apsAdRepository.saveResponse(dtbAdResponse)
        }

        override fun onFailure(adError: AdError) {
            prefetcher.logger.e("onApsAdLoadError: ${adError.code} ${adError.message}")
        }
    }

    /**
     * The request is created on the first prefetch and then reused; each prefetch sets its sizes
     * again before loading.
     */
    private val dtbAdRequest by lazy { DTBAdRequest() }

    override fun prefetch() {
        dtbAdRequest.setSizes(ApsSetting.TOP_HEADER.createDtbAdSize(application))
        dtbAdRequest.loadAd(PrepareApsAdCallback().also { it.prefetcher = this })
    }

    override fun getApsAd(aps: Aps?): ApsAdCache? {
        // A null Aps, or one whose apsUuResId belongs to another slot, returns null without
        // touching the repository.
        if (aps == null || aps.apsUuResId != ApsSetting.TOP_HEADER.apsUuResId) return null

        val now = ZonedDateTime.now()
        // The repository decides, relative to now, whether the stored response is still usable.
        return apsAdRepository.getValidCache(now)
    }

    /**
     * Each access builds a newly tagged Timber logger, so the tag applies to that single log call.
     */
    private val logger get() = createLogger()
    private fun createLogger()    = Timber.tag("ApsAdManagerImpl")

}
