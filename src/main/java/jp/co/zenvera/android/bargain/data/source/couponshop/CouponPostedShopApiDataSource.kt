/*
 * Declares the remote lookups of shops that have posted coupons near a coordinate. Each lookup
 * returns a CouponPostedShops page, or null when the result is nullable.
 */
package jp.co.zenvera.android.bargain.data.source.couponshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops

internal interface CouponPostedShopApiDataSource {

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getNewArrivalsPosted(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): CouponPostedShops?

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getRestrictedBusinessCategories(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        includeBusinessCategories: List<BusinessCategory>?,
        excludeBusinessCategories: List<BusinessCategory>?,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): CouponPostedShops?

    suspend fun getRecommendedChain(
        latitude: Double,
        longitude: Double,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): CouponPostedShops?

}
