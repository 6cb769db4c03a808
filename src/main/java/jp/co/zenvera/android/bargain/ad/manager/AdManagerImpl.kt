/*
 * Builds the ad descriptions each screen shows, turning either fixed per-placement settings or
 * server-provided slots into PublisherAd objects. Fixed placements go through createPublisherAd,
 * while top, shop and leaflet placements first fetch slots from the repositories and go through
 * createSlotAd, which also fits sizes to the display width. Both paths attach APS and Criteo
 * header-bidding parts when the setting defines them. The top-page load is a Deferred held in an
 * atomic cache, so repeated refreshes with the same excluded-model list can share one load.
 */
package jp.co.zenvera.android.bargain.ad.manager

import android.app.Application
import com.google.android.gms.ads.AdSize
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named
import jp.co.zenvera.android.bargain.ad.CriteoSettings
import jp.co.zenvera.android.bargain.ad.R
import jp.co.zenvera.android.bargain.ad.setting.ApsSetting
import jp.co.zenvera.android.bargain.ad.setting.CriteoSetting
import jp.co.zenvera.android.bargain.ad.setting.PublisherAdSetting
import jp.co.zenvera.android.bargain.ad.ui.CouponListAd
import jp.co.zenvera.android.bargain.ad.ui.HistoryRecipeAd
import jp.co.zenvera.android.bargain.ad.ui.RecipeDetailAd
import jp.co.zenvera.android.bargain.ad.ui.ShopAd
import jp.co.zenvera.android.bargain.ad.ui.TodayRecipeAd
import jp.co.zenvera.android.bargain.ad.ui.TopAd
import jp.co.zenvera.android.bargain.ad.ui.UpdateAd
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding.Aps
import jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding.CriteoAd
import jp.co.zenvera.android.bargain.data.model.adnetwork.AdNetworkSlot
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepository
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepository
import jp.co.zenvera.android.bargain.model.AdNetworkInfo
import jp.co.zenvera.android.common.provider.DeviceModelProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdManagerImpl @Inject constructor(
    private val application: Application,
    private val appAdInfoRepository: AdNetworkInfoRepository,
    private val slotRepository: AdNetworkSlotRepository,
    @Named("displayWidthDp") private val displayWidthDp: Int,
    private val criteoSettings: CriteoSettings,
    private val apsAdPrefetcher: ApsAdPrefetcher,
    private val deviceModelProvider: DeviceModelProvider,
) : AdManager {

    /** トップ広告キャッシュ */
    private val topAdCache = AtomicReference<Pair<String, Deferred<TopAd>>?>(null)

    private fun createLogger() = Timber.tag("AdManagerImpl")

    override fun getUpdateAd(): UpdateAd {
        return UpdateAd(
            first = createPublisherAd(PublisherAdSetting.UPDATE_FIRST),
            second = createPublisherAd(PublisherAdSetting.UPDATE_SECOND),
        )
    }

    override fun getRecipeDetailAd(): RecipeDetailAd {
        return RecipeDetailAd(
            bottom = createPublisherAd(PublisherAdSetting.TODAY_RECIPE_BOTTOM),
        )
    }

    /**
     * Loads the top-page ads on the IO dispatcher, optionally reusing the cached load when its key
     * matches. The stored Deferred is a child of the scope of the call that created it, so
     * cancelling that call cancels it; the isCancelled check skips such entries and starts a fresh
     * load instead.
     */
    override suspend fun refreshAds(
        disableVideoAdModelNames: List<String>,
        useCache: Boolean,
        clearCache: Boolean
    ): TopAd = withContext(Dispatchers.IO) {
        // 除外端末名の組み合わせをキーに、取得中・取得済みのトップ広告を使い回す
        val cacheKey = disableVideoAdModelNames.joinToString(",")
        // The key keeps list order, so [a, b] and [b, a] give "a,b" and "b,a" and do not share an
        // entry.
        if (useCache) {
            topAdCache.get()
                ?.takeIf { it.first == cacheKey }
                ?.takeIf { !it.second.isCancelled }
                ?.let { (_, deferred) ->
                    return@withContext deferred.await()
                }
        }
        // The ad info and slot requests run concurrently; an exception from either is rethrown
        // when awaited and fails this refresh.
        val result = async {
            createLogger().d("get top")
            val appAdDeferred = async { appAdInfoRepository.getTopPageAdNetworkInfo() }
            val slotsDeferred = async { slotRepository.getTopSlots() }
            // The video ad is built first and then dropped when the current device model is in the
            // exclusion list, so a listed device gets no video ad even if the server returned one.
            val videoAd = appAdDeferred.await()?.video
                ?.let { it.createAdNetworkInfoAd() }
                ?.takeIf { !disableVideoAdModelNames.contains(deviceModelProvider.get()) }
            val slots = slotsDeferred.await()
            val headerAd = slots.header?.let { createSlotAd(it, PublisherAdSetting.TOP_HEADER) }
            val middleAd = slots.middle?.let { createSlotAd(it, PublisherAdSetting.TOP_MIDDLE) }
            val bottomAd = slots.bottom?.let { createSlotAd(it, PublisherAdSetting.TOP_BOTTOM) }
            TopAd(
                video = videoAd,
                header = headerAd,
                middle = middleAd,
                bottom = bottomAd,
                tieUp = slots.tieUp,
                bottomCampaign = slots.bottomCampaign,
            )
        }
        // With clearCache nothing is stored, so the next cached call starts its own load;
        // otherwise this load replaces any earlier entry, even one under another key.
        when (clearCache) {
            true -> topAdCache.set(null)
            false -> topAdCache.set(cacheKey to result)
        }
        result.await()
    }

    override fun getCouponListAd(): CouponListAd {
        return CouponListAd(top = createPublisherAd(PublisherAdSetting.COUPON_TOP))
    }

    override suspend fun fetchAllAds(): PublisherAd? {
        // Any exception from the repository yields null, meaning no leaflet ad; the leaflet slot
        // is always built with auto-refresh on.
        val slot = runCatching { slotRepository.getLeafletViewerSlot() }.getOrNull()
        return slot?.let { createSlotAd(it, PublisherAdSetting.LEAFLET, isAutoRefresh = true) }
    }

    override fun getTodayRecipeAd(): TodayRecipeAd {
        return TodayRecipeAd(
            top = createPublisherAd(PublisherAdSetting.TODAY_RECIPE_TOP),
            middle = createPublisherAd(PublisherAdSetting.TODAY_RECIPE_MIDDLE),
            bottom = createPublisherAd(PublisherAdSetting.TODAY_RECIPE_BOTTOM),
        )
    }

    override fun getHistoryRecipeAd(): HistoryRecipeAd {
        return HistoryRecipeAd(
            middle = createPublisherAd(PublisherAdSetting.HISTORY_RECIPE),
        )
    }

    /**
     * Nothing is cached here: each call fetches the shop's slots, passes the maker and promotion
     * entries through unchanged, and builds middle and bottom ads only when those slots are
     * present.
     */
    override suspend fun getShopAd(shopId: Long, forceRefresh: Boolean): ShopAd {
        createLogger().d("get shop")
        val slots = slotRepository.getShopPageSlots(shopId)
        return ShopAd(
            topMakerSelect = slots.topMakerSelect,
            middle = slots.middle?.let { createSlotAd(it, PublisherAdSetting.SHOP_MIDDLE) },
            bottom = slots.bottom?.let { createSlotAd(it, PublisherAdSetting.SHOP_BOTTOM) },
            bottomMakerCampaign = slots.bottomMakerCampaign,
            topShopPromotion = slots.topShopPromotion,
        )
    }

    /**
     * Builds a single-size ad from the info's own width and height, with the unit id formatted
     * from the l string resource and dfpKey; no header bidding is attached.
     */
    private fun AdNetworkInfo.createAdNetworkInfoAd(relatedShopId: Long? = null): PublisherAd {
        return PublisherAd(
            unitId = application.getString(R.string.l, dfpKey),
            adSizes = listOf(AdSize(width, height)),
            deliveryPlanId = deliveryPlanId,
            relatedShopId = relatedShopId,
        )
    }

    /**
     * Unit id, sizes, targeting and refresh interval come from the server slot, while APS and
     * Criteo come from the local setting. The APS config, possibly null, is also passed to
     * apsAdPrefetcher.getApsAd, and its result is carried as prefetchApsAd.
     */
    private fun createSlotAd(
        slot: AdNetworkSlot,
        setting: PublisherAdSetting,
        relatedShopId: Long? = null,
        isAutoRefresh: Boolean = false,
    ): PublisherAd {
        val aps = setting.apsSetting?.createAps()
        val criteoAd = setting.criteoSetting?.createCriteoAd()
        val prefetchApsAd = apsAdPrefetcher.getApsAd(aps)
        return PublisherAd(
            unitId = application.getString(R.string.l, slot.googlePublisherAdUnitKey),
            adSizes = slot.googlePublisherAdSizes.toAdSize(displayWidthDp),
            aps = aps,
            criteo = criteoAd,
            targetingData = slot.targetingData,
            refreshSeconds = slot.refreshSeconds,
            isAutoRefresh = isAutoRefresh,
            relatedShopId = relatedShopId,
            prefetchApsAd = prefetchApsAd
        )
    }

    /**
     * Keeps every size that fits the display width; if none fits, falls back to the single
     * narrowest size, and an empty input gives an empty list. With width 360, [320x50, 728x90]
     * gives [320x50]; with width 300 it still gives [320x50] as the narrowest.
     */
    fun List<AdNetworkSlot.GooglePublisherAdSize>.toAdSize(displayWidthDp: Int): List<AdSize> {
        return ((filter {
            it.width <= displayWidthDp
        }).ifEmpty {
            val minSizeWidthItem = minByOrNull { it.width }
            minSizeWidthItem
                ?.let { listOf(it) }
                ?: emptyList()

        }).map { AdSize(it.width, it.height) }
    }

    /**
     * Initialises Criteo on demand and builds a banner unit for the display width; an exception
     * from either step returns null, so the PublisherAd is built without Criteo.
     */
    @Suppress("DEPRECATION")
    private fun CriteoSetting.createCriteoAd(): CriteoAd? {
        return runCatching {
            criteoSettings.initializeIfNeeded()
            CriteoAd(createBannerAdUnit(application, displayWidthDp))
        }.getOrNull()
    }

    @Suppress("DEPRECATION")
    private fun ApsSetting.createAps(): Aps {
        return Aps(
            apsUuResId = apsUuResId,
            adSize = createDtbAdSize(application),
        )
    }

    /**
     * Builds an ad purely from a local setting: unit id from its resource, sizes from its adSizes
     * for the display width. Criteo initialisation and creation are wrapped together, so a failure
     * in either leaves criteo null while APS is still attached.
     */
    @Suppress("DEPRECATION")
    private fun createPublisherAd(setting: PublisherAdSetting, isAutoRefresh: Boolean = false, relatedShopId: Long? = null): PublisherAd {
        val aps = setting.apsSetting?.createAps()
        val criteoAd = runCatching {
            criteoSettings.initializeIfNeeded()
            setting.criteoSetting?.createCriteoAd()
        }.getOrNull()
        return PublisherAd(
            unitId = application.getString(setting.adUnitResId),
            adSizes = setting.adSizes(displayWidthDp),
            aps = aps,
            criteo = criteoAd,
            isAutoRefresh = isAutoRefresh,
            relatedShopId = relatedShopId,
        )
    }
}
