/*
 * Declares the coupon repository contract for loading coupons by shop, by ids, by relation to
 * another coupon or to shops, and for marking a coupon used. Most methods take image request
 * configs. Some take a fields string in a nested bracket form, as the defaults show. Several
 * methods list their possible exceptions with @Throws so Java callers see them as checked.
 */
package jp.co.zenvera.android.bargain.data.repository.coupon

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.RelatedShopCoupons
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import kotlinx.coroutines.flow.Flow

interface CouponRepository {
    suspend fun getShopCoupons(
        shopId: Long,
        bargainDate: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): List<Coupon>

    /**
     * When the caller gives no position, fixed default coordinates are used. Results come as a
     * Flow, so a collector may receive more than one list.
     */
    suspend fun getRelatedCoupons(
        couponId: String,
        latitude: Double =35.681382,
        longitude: Double =139.766084,
        imageRequestConfigs: List<ImageRequestConfig> = listOf(),
    ): Flow<List<Coupon>>

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getGaraponCouponsWithIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String = "__default__,media[custom],shop[__default__,logo]",
    ): List<Coupon>

    /**
     * The date defaults to BargainDate.TODAY and shopId to null, so a call with only image configs
     * is valid.
     */
    suspend fun getGaraponCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate = BargainDate.TODAY,
        shopId: Long? = null,
    ): List<Coupon>

    /**
     * The default fields name two coupon groups, followed shops and near shops, and the result
     * holds both.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getRelatedShopCoupons(
        couponImageRequestConfig: ImageRequestConfig? = null,
        fields: String = "coupons_of_following_shops[__default__,discount_prefix_note,media[__default__,custom],shop[__default__,style,logo]]," +
                "coupons_of_near_shops[__default__,discount_prefix_note,media[__default__,custom],shop[__default__,style,logo]]",
    ): RelatedShopCoupons

    /**
     * Declares only UnexpectedResponseException, unlike getGaraponCouponsWithIds, which also lists
     * the token and user id exceptions.
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun getCouponsWithIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String = "__default__,media[custom],shop[__default__,logo]",
    ): List<Coupon>

    /**
     * Takes the same parameters and defaults as getGaraponCoupons.
     */
    suspend fun getSegmentedDeliveryCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate = BargainDate.TODAY,
        shopId: Long? = null,
    ): List<Coupon>

    /**
     * Declared without a return type, so it returns Unit and hands no coupon back to the caller.
     */
    suspend fun getCouponById(
        id: String,
    )

    /**
     * クーポンごとの利用状態API.︎
     */
    suspend fun useCoupon(
        couponId: String,
    )

    /**
     * Returns a non-null Coupon, while getCouponsById below returns Coupon? and can report absence
     * with null.
     */
    suspend fun getCouponsByProductId(
        productId: String,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean,
        isMigrateOfUsedAt: Boolean,
    ): Coupon

    suspend fun getCouponsById(
        id: String,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean,
        isMigrateOfUsedAt: Boolean,
    ): Coupon?

    suspend fun getCoupon(
        productId: String,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        isRequireUseGraceState: Boolean = false,
        field: String = "__default__,media[custom],discount_prefix_note,barcode[media[custom]],shop[__default__,style,logo[__default__,custom]]",
    ): Coupon

    /**
     * An empty companion object still gives a place for extension members on
     * CouponRepository.Companion.
     */
    companion object
}
