package jp.co.zenvera.android.bargain.data.source.coupon

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Coupon fetches report failure through the Either's Throwable side, and the declared exceptions
 * may also be thrown directly.
 */
interface CouponDataSource {
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun fetchCouponWithImage(
        couponImageRequestConfig: ImageRequestConfig,
        fields: String
    ): Either<Throwable, CouponData>?

    suspend fun fetchCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate,
        shopId: Long?
    ): Either<Throwable, List<CouponData>>?

    suspend fun fetchAvailableCoupons(
        imageRequestConfigs: List<ImageRequestConfig>,
        bargainDate: BargainDate,
        shopId: Long?
    ): Either<Throwable, List<CouponData>>?

    suspend fun fetchCouponsByShop(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): Either<Throwable, List<CouponData>>?

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Unlike the public variant, this one needs a device guest token and user id, so it can also
     * fail with their exceptions.
     */
    suspend fun fetchCouponsByProductIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): Either<Throwable, List<CouponData>>?

    @Throws(UnexpectedResponseException::class)
    suspend fun fetchPublicCouponsByProductIds(
        productIds: List<String>,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): Either<Throwable, List<CouponData>>?

    suspend fun fetchCouponById(id: String): Either<Throwable, CouponData>

    /**
     * The result is nullable here, unlike fetchCouponById.
     */
    suspend fun fetchCouponDetailById(couponId: String): Either<Throwable, CouponData>?

    suspend fun fetchProductCouponDetail(
        productId: String,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        field: String
    ): Either<Throwable, CouponData>?

    suspend fun fetchCouponImages(
        id: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Either<Throwable, CouponData>?

    suspend fun fetchCouponsNearShop(
        id: String,
        latitude: Double,
        longitude: Double,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Either<Throwable, List<CouponData>>?

    suspend fun fetchNearbyCoupons(
        latitude: Double,
        longitude: Double,
        page: Int,
        perPage: Int,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Either<Throwable, NearbyCouponData>?

    suspend fun fetchShopCouponImages(
        id: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Either<Throwable, List<ShopCouponData>>?

}
