/*
 * Implements the coupon posted shop queries by forwarding each call, with its arguments in the
 * same order, straight to the API data source. It adds no caching, mapping or error handling of
 * its own. Overrides cannot redeclare default values, so the interface's defaults apply and arrive
 * here already filled in. Any exception from the data source, including those listed in @Throws,
 * reaches the caller unchanged. A null result is returned as is.
 */
package jp.co.zenvera.android.bargain.data.repository.couponshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.data.source.couponshop.CouponPostedShopApiDataSource
import kotlin.jvm.Throws
import javax.inject.Inject

/**
 * Being internal, it is visible outside its module only through the interface. The API data source
 * comes in by constructor injection.
 */
internal class CouponPostedShopRepositoryImpl @Inject constructor(
    private val api: CouponPostedShopApiDataSource
) : CouponPostedShopRepository {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun getNewArrivalsPosted(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): CouponPostedShops? = api.getNewArrivalsPosted(
        latitude,
        longitude,
        maxShopCount,
        imageRequestConfigs,
        fields
    )

    /**
     * Unlike the other two queries, this one takes no shop count limit and declares no exceptions.
     */
    override suspend fun getRecommendedChain(
        latitude: Double,
        longitude: Double,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): CouponPostedShops? =
        api.getRecommendedChain(latitude, longitude, imageRequestConfigs, fields)

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun getRestrictedBusinessCategories(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        includeBusinessCategories: List<BusinessCategory>?,
        excludeBusinessCategories: List<BusinessCategory>?,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): CouponPostedShops? = api.getRestrictedBusinessCategories(
        latitude,
        longitude,
        maxShopCount,
        includeBusinessCategories,
        excludeBusinessCategories,
        imageRequestConfigs,
        fields
    )
}
