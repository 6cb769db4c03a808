/*
 * Declares the suspending calls for reading coupons and recording coupon uses, with no shared
 * state or required call order between them. Reads are by shop, by product ids, related, garapon,
 * segmented delivery and recommended, and return Coupon models or backyard entities depending on
 * the call. Most reads take a list of ImageRequestConfig, and several also take a fields string.
 */
package jp.co.zenvera.android.bargain.data.source.coupon

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendedCouponEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.RelatedShopCoupons
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Coupon fetches and coupon uses. Failures are thrown; the declared exceptions are the ones a
 * call may throw besides the server's error.
 */
interface CouponDataSource {
    /**
     * Returns domain Coupon models for one shop and bargain date, unlike the garapon and related
     * reads, which return entities.
     */
    suspend fun getCouponsByShopId(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): List<Coupon>

    suspend fun getRelatedCoupons(id: String, latitude: Double, longitude: Double, imageRequestConfigs: List<ImageRequestConfig>): List<BargainProductEntity>

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Unlike getCouponsWithIds, this also declares the guest-token and user-id exceptions, so
     * callers must handle an unknown identity.
     */
    suspend fun getGaraponCouponsWithIds(productIds: List<String>, imageRequestConfigs: List<ImageRequestConfig>, fields: String): List<Coupon>

    /**
     * shopId is nullable here and in getSegmentedDeliveryCoupons, while getCouponsByShopId and
     * getCoupon require a shop.
     */
    suspend fun getGaraponCoupons(imageRequestConfigs: List<ImageRequestConfig>, bargainDate: BargainDate, shopId: Long?): List<BargainProductEntity>

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Takes one optional image config rather than a list.
     */
    suspend fun getRelatedShopCoupons(couponImageRequestConfig: ImageRequestConfig?, fields: String): RelatedShopCoupons

    @Throws(UnexpectedResponseException::class)
    suspend fun getCouponsWithIds(productIds: List<String>, imageRequestConfigs: List<ImageRequestConfig>, fields: String): List<Coupon>

    suspend fun getSegmentedDeliveryCoupons(imageRequestConfigs: List<ImageRequestConfig>, bargainDate: BargainDate, shopId: Long?): List<Coupon>

    /**
     * Both use posts identify the coupon by its string id alone, with no shop or date, and return
     * nothing.
     */
    suspend fun postSegmentedDeliveryCouponUses(id: String)

    suspend fun postGaraponCouponUses(couponId: String)

    suspend fun getCoupon(productId: String, shopId: Long, imageRequestConfigs: List<ImageRequestConfig>, field: String): Coupon

    suspend fun getGaraponCoupon(id: String, imageRequestConfigs: List<ImageRequestConfig>): BargainProductEntity

    /**
     * page and perPage select a slice of the recommendations, and this is the only nullable config
     * list in the interface.
     */
    suspend fun getRecommendedCoupons(latitude: Double, longitude: Double, page: Int, perPage: Int, imageRequestConfigs: List<ImageRequestConfig>?): List<RecommendedCouponEntity>

    /**
     * The result is null when the coupon is not found.
     */
    suspend fun getSegmentedDeliveryCoupon(id: String, imageRequestConfigs: List<ImageRequestConfig>): Coupon?
}
