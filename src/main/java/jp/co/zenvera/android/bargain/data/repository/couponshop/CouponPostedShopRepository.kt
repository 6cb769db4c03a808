/*
 * Declares queries for shops that have posted coupons near a given latitude and longitude. Each
 * query suspends and may return null. Default arguments supply an empty image config list and a
 * field selection string, so callers can leave them out. Implementations then receive either the
 * caller's value or the default.
 */
package jp.co.zenvera.android.bargain.data.repository.couponshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import kotlin.jvm.Throws

interface CouponPostedShopRepository {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * maxShopCount caps the number of shops requested. This default fields string also selects
     * coupons, while getRecommendedChain's default selects only shop data.
     */
    suspend fun getNewArrivalsPosted(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig> = emptyList(),
        fields: String = "__default__,shop[__default__,logo[custom]],coupons[__default__,media[custom],shop[__default__,logo[custom]]]"
    ): CouponPostedShops?

    suspend fun getRecommendedChain(
        latitude: Double,
        longitude: Double,
        imageRequestConfigs: List<ImageRequestConfig> = emptyList(),
        fields: String = "__default__,shop[__default__,logo[custom]]"
    ): CouponPostedShops?

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * The include and exclude category lists default to null and are passed on as null when a
     * caller omits them.
     */
    suspend fun getRestrictedBusinessCategories(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        includeBusinessCategories: List<BusinessCategory>? = null,
        excludeBusinessCategories: List<BusinessCategory>? = null,
        imageRequestConfigs: List<ImageRequestConfig> = emptyList(),
        fields: String = "__default__,shop[__default__,logo[custom]],coupons[__default__,media[custom],shop[__default__]]"
    ): CouponPostedShops?
}
