package jp.co.zenvera.android.bargain.data.repository.coupon

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface CouponRepository {
    suspend fun getShopCoupons(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): Result<List<Coupon>>

    suspend fun getRelatedCoupons(
        id: String,
        latitude: Double =35.681382,
        longitude: Double =139.766084,
        imageRequestConfigs: List<ImageRequestConfig> = listOf(),
    ): Result<RelatedCoupons>

    /**
     * Declared exceptions let Java callers catch these failures; Kotlin does not force handling
     * them.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getGaraponCouponsWithIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String = "__default__,media[custom],shop[__default__,logo]",
    ): Result<List<Coupon>>

    suspend fun getGaraponCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate = BargainDate.TODAY,
        shopId: Long? = null,
    ): Result<List<Coupon>>

    /**
     * The default fields name two coupon groups, followed shops and near shops, and the result is
     * a list of lists.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getRelatedShopCoupons(
        couponImageRequestConfig: ImageRequestConfig? = null,
        fields: String = "coupons_of_following_shops[__default__,discount_prefix_note,media[__default__,custom],shop[__default__,style,logo]]," +
                "coupons_of_near_shops[__default__,discount_prefix_note,media[__default__,custom],shop[__default__,style,logo]]",
    ): Result<List<List<Coupon>>>

    /**
     * Declares only UnexpectedResponseException, unlike the Garapon variant.
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun getCouponsWithIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String = "__default__,media[custom],shop[__default__,logo]",
    ): Result<List<Coupon>>

    suspend fun getSegmentedDeliveryCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate = BargainDate.TODAY,
        shopId: Long? = null,
    ): Result<List<Coupon>>

    suspend fun getCouponById(
        id: String,
    ): Result<Coupon>

    /**
     * クーポンごとの利用状態API.︎
     */
    suspend fun useCoupon(
        couponId: String,
    ): Result<UsedInCoupon>

    suspend fun getCouponsByProductId(
        productId: String,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean,
        isMigrateOfUsedAt: Boolean,
    ): Result<List<Coupon>>

    suspend fun getCouponsById(
        id: String,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean,
        isMigrateOfUsedAt: Boolean,
    ): Result<List<Coupon>>

    /**
     * A success may hold a null coupon, which is distinct from a failed Result.
     */
    suspend fun getCoupon(
        productId: String,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean = false,
        field: String = "__default__,media[custom],discount_prefix_note,barcode[media[custom]],shop[__default__,style,logo[__default__,custom]]",
    ): Result<Coupon?>

    /**
     * The empty companion allows extension functions called as CouponRepository.name().
     */
    companion object
}
