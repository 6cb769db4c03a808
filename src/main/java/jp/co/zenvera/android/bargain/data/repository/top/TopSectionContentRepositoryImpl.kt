/*
 * Fetches top-screen section content and coupon lists from an API data source. Requests are shared
 * through an in-memory map of Deferred results, keyed by section name and image request settings.
 * Both fetch methods run on the IO dispatcher and first check the map when useCache is set. They
 * then start an async request, store it unless isOneShot is true (in which case any stored entry
 * for the key is dropped), and await it. The coupon path also asks the local coupon use history
 * which ids were already used, removes them, and returns null when none remain.
 */
package jp.co.zenvera.android.bargain.data.repository.top

import java.util.concurrent.atomic.AtomicReference
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSource
import jp.co.zenvera.android.bargain.data.source.top.TopSectionContentApiDataSource
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType.*
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TopSectionContentRepositoryImpl @Inject constructor(
    private val topSectionContentApiDataSource: TopSectionContentApiDataSource,
    private val couponUseHistoryLocalDataSource: CouponUseHistoryLocalDataSource,
) : TopSectionContentRepository {

    /**
     * The map is never mutated; each update swaps in a new map, so get() always yields a complete
     * snapshot. getAndUpdate may rerun its lambda under contention, which only rebuilds a map.
     */
    private val deferredCache: AtomicReference<Map<String, Deferred<Any?>>> =
        AtomicReference(mapOf())

    /**
     * Filtering every key for an exact match gives the same result as a direct lookup of cacheKey,
     * or null when it is absent.
     */
    private fun findDeferred(cacheKey: String): Deferred<Any?>? {
        return deferredCache.get()
            .filterKeys { it == cacheKey }
            .values
            .firstOrNull()
    }

    /**
     * Storing under an existing key replaces the older Deferred, so the most recent request wins.
     */
    private fun storeDeferred(cacheKey: String, deferred: Deferred<Any?>) {
        deferredCache.getAndUpdate { it + (cacheKey to deferred) }
    }

    override suspend fun getSectionContent(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        useCache: Boolean,
        isOneShot: Boolean,
    ): TopSectionContent? {
        return withContext(Dispatchers.IO) {
            // ワンショットの場合はデータを保持せず、その時にデータを取得してreturnするのみ。
            // そうでない場合は結果をDeferredオブジェクトとしてメモリに保持する。
            val cacheKey: String = buildCacheKey(section, imageRequestConfigs)
            if (useCache) {
                val deferred = findDeferred(cacheKey)
                // In kotlinx.coroutines, isCancelled is also true for a Deferred that failed, so
                // such entries are passed over and a fresh request is made.
                if (deferred != null && !deferred.isCancelled) {
                    // Awaiting an entry that is still in flight joins that request instead of
                    // starting a second one.
                    return@withContext deferred.await() as TopSectionContent?
                }
            }
            // Only the listed section types reach the general section API; coupons, ad sections
            // and the remaining types throw IllegalArgumentException before any request is made.
            when (section) {
                NEW_PUBLISH_SHOPS,
                DATE,
                TODAY_PICKUPS,
                LEAFLETS,
                TOMORROW_LEAFLETS,
                TODAY_PRODUCTS,
                WATCH_ITEM_LEAFLET_PRODUCTS,
                WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS,
                PICKUP_SHOP,
                RECIPES,
                AREA_PICKUP_LEAFLETS,
                RECOMMEND_LEAFLETS,
                COMMERCIAL_VIDEOS,
                GROUP_SERVICE_ANNOUNCEMENTS,
                ZENVERA_NEWS_ARTICLES -> {
                    // The Deferred is created before it is stored, so concurrent callers with the
                    // same key can pick up this request while it is still running.
                    val deferred: Deferred<Any?> = async {
                        topSectionContentApiDataSource.getSectionContent(
                            version = section.version,
                            name = section.baseName,
                            imageRequestConfigs = imageRequestConfigs,
                        )
                    }
                    // With isOneShot, nothing is stored and any earlier entry for this key is
                    // removed, so later cached calls fetch again.
                    if (isOneShot.not()) {
                        storeDeferred(cacheKey, deferred)
                    } else {
                        // "ワンショット" の場合はすぐに削除して保持しない
                        deferredCache.getAndUpdate {
                            it.minus(cacheKey)
                        }
                    }
                    return@withContext deferred.await() as TopSectionContent?
                }
                COUPONS -> {
                    throw IllegalArgumentException("use getCoupons() instead.")
                }
                PREMIUM_BANNER_AD,
                HEADER_BANNER_AD,
                TIE_UP_AD,
                BOTTOM_CAMPAIGN_AD,
                MIDDLE_BANNER_AD,
                BOTTOM_BANNER_AD -> {
                    throw IllegalArgumentException("Advertising systems do not use this process.")
                }
                WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE,
                INCIDENT_BANNER,
                MY_AREA_EMPTY -> {
                    throw IllegalArgumentException("This section should not use top content api.")
                }
            }
        }
    }

    override suspend fun refreshSectionContent(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
        useCache: Boolean,
        isOneShot: Boolean,
    ): TopSectionContent.Coupons? {
        return withContext(Dispatchers.IO) {
            // ワンショットの場合はデータを保持せず、その時にデータを取得してreturnするのみ。
            // そうでない場合は結果をDeferredオブジェクトとしてメモリに保持する。
            val cacheKey: String = buildCacheKey(section, imageRequestConfigs)
            if (useCache) {
                val deferred = findDeferred(cacheKey)
                if (deferred != null && !deferred.isCancelled) {
                    return@withContext deferred.await() as TopSectionContent.Coupons?
                }
            }
            // Unlike getSectionContent, there is no check on the section type; any section's
            // version and baseName are passed to getCoupons.
            val deferred: Deferred<Any?> = async {
                topSectionContentApiDataSource.getCoupons(
                    version = section.version,
                    name = section.baseName,
                    imageRequestConfigs = imageRequestConfigs,
                )
            }
            if (isOneShot.not()) {
                storeDeferred(cacheKey, deferred)
            } else {
                // "ワンショット" の場合はすぐに削除して保持しない
                deferredCache.getAndUpdate {
                    it.minus(cacheKey)
                }
            }
            // A null result returns null at once, without querying the coupon use history.
            val coupons = deferred.await() as TopSectionContent.Coupons? ?: return@withContext null
            val alreadyUsedCouponIds = couponUseHistoryLocalDataSource.filterCouponIdsAlreadyUsed(
                couponIds = coupons.coupons.map { it.coupon.id }
            )
            // 取得したクーポンのうち、すでに使われているものは除去
            coupons.removeCouponsByIds(alreadyUsedCouponIds)
            // Returns null when every coupon was filtered out, e.g. 3 fetched and all 3 already
            // used gives null.
            return@withContext coupons.takeIf { it.coupons.isNotEmpty() }
        }
    }

    // NOTE: 今回の実装でクライアント側が独自にキャッシュするのはセクションの種類とその時の設定内容のみ。
    fun buildCacheKey(
        section: TopSectionContentType,
        imageRequestConfigs: List<ImageRequestConfig>,
    ): String {
        // Example: baseName "RECIPES" with a config list whose hashCode is 12345 gives
        // "RECIPES_12345". List hashCode depends on element order and element hashCodes, so equal
        // lists share a key. Version is not part of the key.
        return section.baseName + "_" + imageRequestConfigs.hashCode()
    }
}
