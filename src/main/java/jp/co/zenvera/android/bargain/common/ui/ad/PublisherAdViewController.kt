/*
 * Wraps a Google AdManagerAdView and drives its loading for one PublisherAd. Construction sets the
 * sizes and unit id, then asks the view model for an APS bid. Its callback adds a Criteo bid and
 * custom targeting on a coroutine, then loads the ad. A failed load is retried once with the same
 * builder. Lifecycle calls map onto the view model's refresh timer and the view's pause, resume
 * and destroy, and release cancels the shared job so late work is dropped.
 */
package jp.co.zenvera.android.bargain.common.ui.ad

import android.content.Context
import android.view.View

import com.amazon.device.ads.DTBAdRequest
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.log.log.AdNetworkLog
import jp.co.zenvera.android.common.extension.job
import jp.co.zenvera.android.common.extension.withDefaultContext
import jp.co.zenvera.android.common.extension.withIoContext

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Google AdManagerの広告を表示するためのコントローラー
 */
class PublisherAdViewController(
    context: Context,
    private val viewModel: PublisherAd,
    val onAdLoaded: () -> Unit
) : AdViewController, CoroutineScope {

    /**
     * Parent of every coroutine launched here. Cancelling it in release stops pending loads and
     * click logs, and onLoadedApsAd checks it before starting new work.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    /**
     * Replaced on each APS result after the previous value is cancelled, so only the newest load
     * pipeline keeps running.
     */
    private var loadJob: Job = job

    /**
     * Main dispatcher so listener setup and loadAd run on the main thread; the supervisor job
     * keeps one failing child from cancelling the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + supervisorJob

    private val adView = AdManagerAdView(context)

    private val tagLogger: Timber.Tree
        get() {
            return Timber.tag("PublisherAdView")
        }

    /**
     * Created on first use from loadApsAd during init; release stops it.
     */
    private val apsAdRequest: DTBAdRequest by lazy { DTBAdRequest() }

    init {
        tagLogger.d("AdUnitId:" + viewModel.unitId)
        tagLogger.d("AdSizes:" + viewModel.adSizes)
        // Sizes and unit id are set before loadApsAd, whose callback eventually loads into this
        // view.
        adView.setAdSizes(*(viewModel.adSizes.toTypedArray()))
        adView.adUnitId = viewModel.unitId
        loadApsAd()
    }

    private fun loadApsAd() {
        viewModel.loadApsAd(
            adRequest = apsAdRequest,
            onLoadedAd = ::onLoadedApsAd
        )
    }

    private fun loadPublisherAd(
        builder: AdManagerAdRequest.Builder,
        isRetry: Boolean
    ) {

        // A new listener is set on every call, so the retry's listener captures isRetry as true.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                tagLogger.d("onAdClicked")
                sendClickLog()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                tagLogger.e("onAdFailedToLoad ${error.code}")
                AdNetworkLog.logLoadError(
                    unitId = viewModel.unitId,
                    errorCode = error.code,
                    relatedShopId = viewModel.relatedShopId,
                    deliveryPlanId = viewModel.deliveryPlanId
                )
                // Example: the first failure calls loadPublisherAd(builder, true); if that fails
                // too, isRetry is true and nothing more is tried, giving at most two attempts per
                // APS result.
                if (!isRetry) {
                    loadPublisherAd(builder, true)
                }
            }

            override fun onAdImpression() {
                tagLogger.d("onAdImpression ${viewModel.unitId}")
                AdNetworkLog.logLoaded(
                    unitId = viewModel.unitId,
                    relatedShopId = viewModel.relatedShopId,
                    deliveryPlanId = viewModel.deliveryPlanId
                )
            }

            override fun onAdLoaded() {
                tagLogger.d("onAdLoaded")
                tagLogger.d("mediationClassName: ${adView.responseInfo?.mediationAdapterClassName}")
                onAdLoaded.invoke()
                // The refresh timer is started only after a successful load.
                viewModel.startRefreshTimer()
                adView.apply {
                    // すぐに再描画し、さらに 400ms 後にもう一度再描画する
                    rootView.requestLayout()
                    post {
                        postDelayed({
                            rootView.requestLayout()
                        }, 400)
                    }
                }
            }
        }
        adView.loadAd(
            builder.build()
        )
    }

    private fun onLoadedApsAd(
        builder: AdManagerAdRequest.Builder?
    ) {
        // Drops APS callbacks that arrive after release.
        if (supervisorJob.isCancelled) return
        // A null builder means no APS bid, so an empty request is built instead.
        val otherBuilder = builder ?: AdManagerAdRequest.Builder()

        loadJob.cancel()
        loadJob = launch {
            // The Criteo bid runs on the default dispatcher; targeting and loading then continue
            // on the main thread, all adding to the same builder.
            withDefaultContext {
                viewModel.loadCriteoBid(
                    builder = otherBuilder
                )
            }
            viewModel.applyCustomTargeting(adRequestBuilder = otherBuilder)
            loadPublisherAd(builder = otherBuilder, isRetry = false)
        }
    }

    /**
     * クリックイベントをクリックログを送信する
     */
    private fun sendClickLog() {
        tagLogger.d("sendClickLog")
        launch {
            // Limited ad tracking or any exception gives null, which is logged as an empty string.
            val advertisingId: String? = try {
                withIoContext {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(adView.context)
                    if (adInfo.isLimitAdTrackingEnabled) {
                        null
                    } else {
                        adInfo.id
                    }
                }
            } catch (e: Exception) { null }
            AdNetworkLog.logClick(
                unitId = viewModel.unitId,
                adId = advertisingId.orEmpty(),
                relatedShopId = viewModel.relatedShopId,
                deliveryPlanId = viewModel.deliveryPlanId
            )
        }
    }

    /**
     * Only logs and pauses the refresh timer; the first ad request comes from init.
     */
    override fun load() {
        tagLogger.d("hide")
        viewModel.pauseRefreshTimer()
    }

    override fun start() {
        tagLogger.d("show")
        viewModel.restartRefreshTimer()
    }

    /**
     * Resumes the view and restarts the timer, mirroring pause in reverse order.
     */
    override fun resume() {
        tagLogger.d("resume")
        adView.resume()
        viewModel.restartRefreshTimer()
    }

    override val view: View
        get() = adView

    override fun pause() {
        tagLogger.d("pause")
        viewModel.pauseRefreshTimer()
        adView.pause()
    }

    override fun release() {
        tagLogger.d("release")
        // Cancelled first so a load coroutine that is still running cannot reach the view after it
        // is destroyed below.
        supervisorJob.cancel()
        apsAdRequest.stop()
        viewModel.stopRefreshTimer()
        adView.destroy()
    }
}
