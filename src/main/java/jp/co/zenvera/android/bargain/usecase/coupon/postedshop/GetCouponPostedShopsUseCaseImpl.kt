/*
 * Implements the posted-shops fetch by sending each request type to one of two repository queries:
 * new arrivals, or a query limited by business category. The three category types share
 * fetchCategoryPostedShops and differ only in which companion lists they pass as the include or
 * exclude filter. The public method runs the whole dispatch inside one try block. A null
 * repository answer becomes an empty CouponPostedShops, and any thrown error is debug-logged and
 * returned as a failed UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.coupon.postedshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.data.repository.couponshop.CouponPostedShopRepository
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import timber.log.Timber
import javax.inject.Inject

class GetCouponPostedShopsUseCaseImpl @Inject constructor(
    private val repository: CouponPostedShopRepository
) : GetCouponPostedShopsUseCase {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Passes its arguments straight to the repository's new-arrivals query; a null answer is left
     * for fetchPostedShops to replace with an empty list.
     */
    private suspend fun fetchNewArrivalPostedShops(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig>
    ): CouponPostedShops? {
        return repository.getNewArrivalsPosted(
            latitude = latitude,
            longitude = longitude,
            maxShopCount = maxShopCount,
            imageRequestConfigs = imageRequestConfigs
        )
    }

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Both category filters default to null so each caller sets only the one it needs; the callers
     * here pass either the include list or the exclude list, never both.
     */
    private suspend fun fetchCategoryPostedShops(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig>,
        includeBusinessCategories: List<BusinessCategory>? = null,
        excludeBusinessCategories: List<BusinessCategory>? = null
    ): CouponPostedShops? {
        return repository.getRestrictedBusinessCategories(
            latitude = latitude,
            longitude = longitude,
            maxShopCount = maxShopCount,
            includeBusinessCategories = includeBusinessCategories,
            excludeBusinessCategories = excludeBusinessCategories,
            imageRequestConfigs = imageRequestConfigs
        )
    }

    /**
     * Creates a tagged Timber tree on every call, so this class's log lines carry a fixed tag.
     */
    private fun logger(): Timber.Tree = Timber.tag("GetCouponPostedShopsUseCaseImpl")

    override suspend fun fetchPostedShops(
        requestType: GetCouponPostedShopsUseCase.RequestType,
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig>
    ): UseCaseResult<CouponPostedShops> {
        // Catches Throwable, not just the exceptions listed in @Throws, so any repository failure
        // becomes a failed UseCaseResult instead of reaching the caller as an exception.
        return try {
            // The when covers every enum constant, so adding a RequestType constant will not
            // compile until it gets a branch here.
            val shops = when (requestType) {
                GetCouponPostedShopsUseCase.RequestType.NEW_ARRIVALS_POSTED -> {
                    fetchNewArrivalPostedShops(
                        latitude = latitude,
                        longitude = longitude,
                        maxShopCount = maxShopCount,
                        imageRequestConfigs = imageRequestConfigs
                    )
                }

                GetCouponPostedShopsUseCase.RequestType.DAILY_CATEGORIES -> {
                    fetchCategoryPostedShops(
                        latitude = latitude,
                        longitude = longitude,
                        maxShopCount = maxShopCount,
                        imageRequestConfigs = imageRequestConfigs,
                        includeBusinessCategories = dailyCategories
                    )
                }

                GetCouponPostedShopsUseCase.RequestType.FOOD_CATEGORIES -> {
                    fetchCategoryPostedShops(
                        latitude = latitude,
                        longitude = longitude,
                        maxShopCount = maxShopCount,
                        imageRequestConfigs = imageRequestConfigs,
                        includeBusinessCategories = foodCategories
                    )
                }

                // Excludes the concatenation of both lists, 3 + 4 = 7 categories, so this type
                // asks for shops outside the daily and food groups.
                GetCouponPostedShopsUseCase.RequestType.OTHER_CATEGORIES -> {
                    fetchCategoryPostedShops(
                        latitude = latitude,
                        longitude = longitude,
                        maxShopCount = maxShopCount,
                        imageRequestConfigs = imageRequestConfigs,
                        excludeBusinessCategories = dailyCategories + foodCategories
                    )
                }
            }

            // The repository answers null when the server has no posted shops (404): an empty list.
            UseCaseResult.fromValue(shops ?: CouponPostedShops(emptyList(), hasReadMore = false))
        } catch (e: Throwable) {
            // Logs at debug level only; the caller sees the error through fromThrowable.
            logger().d(e)
            UseCaseResult.fromThrowable(e)
        }
    }

    /**
     * dailyCategories backs DAILY_CATEGORIES and foodCategories backs FOOD_CATEGORIES. Together
     * they form the exclusion list for OTHER_CATEGORIES, so editing either list also changes what
     * OTHER_CATEGORIES returns.
     */
    companion object {
        private val dailyCategories = listOf(
            BusinessCategory.SUPERMARKET,
            BusinessCategory.DRUG_STORE,
            BusinessCategory.CONVENIENCE_STORE
        )

        private val foodCategories = listOf(
            BusinessCategory.BAKERY,
            BusinessCategory.SWEETS_SHOP,
            BusinessCategory.SIDE_DISH_SHOP,
            BusinessCategory.DELIVERY_SHOP
        )
    }
}
