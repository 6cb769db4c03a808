/*
 * Gathers everything a coupon list screen needs in one call. request starts seven fetches in
 * parallel on the IO dispatcher: segmented-delivery and garapon coupons, four shop groups from the
 * posted-shops use case, and recommended chain shops. While they run, it reads the coupon-list ad
 * and the subscribed-shops data, then packs all results into CouponListRequestData. Coupons in the
 * use-case shop groups are given use-status data before they are returned. The image configs given
 * at creation are passed to every fetch, and any exception becomes a failure result.
 */
package jp.co.zenvera.android.bargain.couponlist.process

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.couponlist.data.CouponListRequestData
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.couponshop.CouponPostedShopRepository
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCase
import jp.co.zenvera.android.common.result.ZenveraResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import jp.co.zenvera.android.bargain.di.IoDispatcher
import timber.log.Timber

/**
 * The image config list is the only per-instance input; Dagger injects all the other dependencies.
 */
class CouponListDataRequester @AssistedInject constructor(
    @Assisted
    private val imageRequestConfigsForCoupon: List<ImageRequestConfig>,
    private val getCouponPostedShopsUseCase: GetCouponPostedShopsUseCase,
    private val couponRepository: CouponRepository,
    private val couponPostedShopRepository: CouponPostedShopRepository,
    private val useHistoryRepository: CouponUseHistoryRepository,
    private val subscribedShopRepository: SubscribedShopRepository,
    private val adManager: AdManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Callers get instances through this factory and supply only the image configs.
     */
    @AssistedFactory
    abstract class Factory {

        abstract fun create(
            imageRequestConfigsForCoupon: List<ImageRequestConfig>,
        ): CouponListDataRequester
    }

    companion object

    /**
     * The tag is set again on each access, so every log line from this class carries the same tag.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("CouponListDataRequester")

    /**
     * The repository is asked on each access, and request reads this once per call.
     */
    private val subscribedShopsLiveData
        get() = subscribedShopRepository.getSubscribedShopsLiveData()

    /** AdManager が保持するクーポン一覧用の PublisherAd を返す */
    private fun loadPublisherAd(): PublisherAd {

        // Only the top ad of the coupon-list ad is used.
        return this.adManager.getCouponListAd()
            .top
    }

    /**
     * Shared by the four use-case shop groups. A failed result becomes null, so that group is
     * simply absent from the output and the other groups are unaffected.
     */
    private suspend fun fetchCouponPostedShops(
        requestType: GetCouponPostedShopsUseCase.RequestType,
        location: UserEstimatedLocation,
        maxShopCount: Int,
    ): CouponPostedShops? {

        return getCouponPostedShopsUseCase.fetchPostedShops(
            requestType = requestType,
            latitude = location.latitude,
            longitude = location.longitude,
            maxShopCount = maxShopCount,
            imageRequestConfigs = imageRequestConfigsForCoupon,
        )
            .getOrNull()
    }
    /**
     * Capped at 3 shops, the same cap as the food group. Every coupon in every returned shop gets
     * a use status.
     */
    private suspend fun fetchDailyCategoriesShops(
        location: UserEstimatedLocation,
    ): CouponPostedShops? {

        return fetchCouponPostedShops(
            requestType = GetCouponPostedShopsUseCase.RequestType.DAILY_CATEGORIES,
            location = location,
            maxShopCount = 3,
        )
            ?.registerCoupons()
    }

    /**
     * Capped at 3 shops, and each coupon gets a use status, the same as the daily group.
     */
    private suspend fun fetchFoodCategoriesShops(
        location: UserEstimatedLocation,
    ): CouponPostedShops? {

        return fetchCouponPostedShops(
            requestType = GetCouponPostedShopsUseCase.RequestType.FOOD_CATEGORIES,
            location = location,
            maxShopCount = 3,
        )
            ?.registerCoupons()
    }

    /**
     * An empty list becomes null, so an empty result and no result look the same to the consumer.
     */
    private suspend fun fetchGaraponCoupons(): List<Coupon>? {

        return couponRepository.getGaraponCoupons(
            imageRequestConfigs = imageRequestConfigsForCoupon,
        )
            .takeIf { it.isNotEmpty() }
    }

    private suspend fun fetchNewArrivalsPosted(
        location: UserEstimatedLocation,
    ): CouponPostedShops? {

        // Only each shop's first coupon gets a use status. A shop with no coupons, or whose
        // first entry is not a Coupon, is skipped.
        return fetchCouponPostedShops(
            requestType = GetCouponPostedShopsUseCase.RequestType.NEW_ARRIVALS_POSTED,
            location = location,
            maxShopCount = 5,
        )
            ?.apply {

                // 各ショップの先頭クーポンにのみ利用履歴を反映する
                forEach { (it.coupons.firstOrNull() as? Coupon)
                    ?.applyUseHistory() }
            }
    }

    /**
     * Capped at 5 shops, the same cap as new arrivals, but here every coupon in each shop gets a
     * use status.
     */
    private suspend fun fetchOtherCategoriesShops(
        location: UserEstimatedLocation,
    ): CouponPostedShops? {

        return fetchCouponPostedShops(
            requestType = GetCouponPostedShopsUseCase.RequestType.OTHER_CATEGORIES,
            location = location,
            maxShopCount = 5,
        )
            ?.registerCoupons()
    }

    /**
     * This group comes from the repository directly and never passes through registerCoupons, so
     * its coupons get no use status here.
     */
    private suspend fun fetchRecommendedChainShops(location: UserEstimatedLocation) =
        couponPostedShopRepository.getRecommendedChain(
            latitude = location.latitude,
            longitude = location.longitude,
            imageRequestConfigs = imageRequestConfigsForCoupon,
        )

    /**
     * Like the garapon fetch, an empty list is mapped to null.
     */
    private suspend fun fetchSegmentedDeliveryCoupons(): List<Coupon>? {

        return couponRepository.getSegmentedDeliveryCoupons(
            imageRequestConfigs = imageRequestConfigsForCoupon,
        )
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Mutates the coupons in place and returns the same receiver, so it can sit at the end of a
     * safe-call chain. Entries in a shop's coupons that are not Coupon are skipped.
     */
    private fun CouponPostedShops.registerCoupons(): CouponPostedShops {

        for (shop in this) {

            for (coupon in shop.coupons.filterIsInstance<Coupon>()) {

                coupon.applyUseHistory()
            }
        }
        return this
    }

    /**
     * Overwrites any earlier status with the repository's observed status for this coupon's id.
     */
    private fun Coupon.applyUseHistory() {
        this.statusLiveData = useHistoryRepository.observeCouponUseStatus(
            couponId = id,
        )
    }

    /**
     * Returns success with all groups, where missing groups are null, or failure with the
     * exception that ended the request.
     */
    suspend fun request(location: UserEstimatedLocation): ZenveraResult<CouponListRequestData> {

        return try {

            // Inside coroutineScope, an exception from any async child cancels the others and is
            // rethrown here, where the catch below turns it into a failure.
            coroutineScope {

                val segmentedDeliveryCoupons = async(ioDispatcher) { fetchSegmentedDeliveryCoupons() }
                val garaponCoupons = async(ioDispatcher) { fetchGaraponCoupons() }

                val newArrivalsPosted = async(ioDispatcher) { fetchNewArrivalsPosted(location) }
                val dailyCategoriesShops = async(ioDispatcher) { fetchDailyCategoriesShops(location) }

                val recommendedChainShops = async(ioDispatcher) { fetchRecommendedChainShops(location) }

                val foodCategoriesShops = async(ioDispatcher) { fetchFoodCategoriesShops(location) }
                val otherCategoriesShops = async(ioDispatcher) { fetchOtherCategoriesShops(location) }

                // These two are read on the caller's context while the fetches run. They are not
                // awaited.
                val publisherAd = loadPublisherAd()
                val subscribedShops = subscribedShopsLiveData

                // The awaits run in order, but the fetches are already running, so the total wait
                // is about as long as the slowest fetch.
                CouponListRequestData(
                    segmentedDeliveryCoupons = segmentedDeliveryCoupons.await(),
                    garaponCoupons = garaponCoupons.await(),
                    newArrivalsPostedShops = newArrivalsPosted.await(),
                    dailyCategoriesShops = dailyCategoriesShops.await(),
                    recommendedChainShops = recommendedChainShops.await(),
                    foodCategoriesShops = foodCategoriesShops.await(),
                    otherCategoriesShops = otherCategoriesShops.await(),
                    ad = publisherAd,
                    location = location,
                    subscribedShopData = subscribedShops,
                )
            }
                .let { ZenveraResult.success(it) }
        }
        catch (e: Throwable) {

            // Logged at debug level only, and then returned to the caller as a failure.
            logger.d(e)

            ZenveraResult.failure(e = e)
        }
    }
}
