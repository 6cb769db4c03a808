/*
 * Implements the coupon-shop lookups as GET requests sent through the client that clientManager
 * reports as active. Each method builds a Parameter with the coordinate, the requested fields and
 * page 1, then applies every ImageRequestConfig. It sends these to a path from
 * backyardPathConverter. A 404 becomes null. Any other response first goes through
 * throwBackyardErrorFromJson. Its body is then decoded as a list of ShopCouponsEntity, and each
 * entry is wrapped as a CouponPostedShop.
 */
package jp.co.zenvera.android.bargain.data.source.couponshop

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.ShopCouponsEntity
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CouponPostedShop
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.garage.Parameter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

internal class CouponPostedShopApiDataSourceImpl @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) : CouponPostedShopApiDataSource {

    /**
     * The server header that reports whether more pages follow. Only the exact text "true" or
     * "false" yields a value; anything else, or no header, gives null.
     */
    private object ResponseHeaderKey {
        const val HAS_NEXT_PAGE = "X-Has-Next-Page"
    }

    /**
     * A null list adds nothing, so the key is left out. Otherwise the categories' mappingText
     * values are joined with commas under one key, so two categories give "a,b". An empty list
     * still adds the key with an empty value.
     */
    private fun Parameter.putBusinessCategories(key: String, businessCategories: List<BusinessCategory>?) {
        businessCategories ?: return
        put(key, businessCategories.joinToString(",") { it.mappingText })
    }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun getNewArrivalsPosted(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): CouponPostedShops? = clientManager.activeClient()
        .let { client ->
            val path = backyardPathConverter.buildNewArrivalsPath()
            // Only page 1 is requested, with maxShopCount as per_page. The has-next-page header
            // then says whether more results exist past this page.
            val parameter = Parameter()
                .put("latitude", latitude.toString())
                .put("longitude", longitude.toString())
                .put("fields", fields)
                .put("page", 1)
                .put("per_page", maxShopCount)
            // Every config is applied to the same Parameter, in list order.
            imageRequestConfigs.forEach { parameter.applyImageRequestConfig(it) }

            // use closes the response on every path, including the 404 null return and any thrown
            // exception.
            client.get(path, parameter).use { response ->
                when (response.code) {
                    // 404 はエラー扱いにせず null を返す
                    404 -> null
                    else -> {
                        // Runs for every non-404 code before the body is read, so it sees the
                        // response before decoding starts.
                        response.throwBackyardErrorFromJson(json)

                        // A missing body raises UnexpectedResponseException rather than returning
                        // an empty list. A body that is not a JSON array of shop entries makes
                        // decodeFromString throw.
                        val list: List<CouponPostedShop> = response.body
                            ?.string()
                            ?.let {
                                json.decodeFromString(
                                    ListSerializer(ShopCouponsEntity.serializer()),
                                    it
                                )
                            }
                            ?.map { CouponPostedShop(it) }
                            ?: throw UnexpectedResponseException(response)

                        // The paging flag stays null when the header is absent or not exactly true
                        // or false.
                        CouponPostedShops(list, response.header(ResponseHeaderKey.HAS_NEXT_PAGE)?.toBooleanStrictOrNull())
                    }
                }
            }
        }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun getRestrictedBusinessCategories(
        latitude: Double,
        longitude: Double,
        maxShopCount: Int,
        includeBusinessCategories: List<BusinessCategory>?,
        excludeBusinessCategories: List<BusinessCategory>?,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): CouponPostedShops? = clientManager.activeClient()
        .let { client ->
            val path = backyardPathConverter.buildRestrictedBusinessCategoriesPath()
            val parameter = Parameter()
                .put("latitude", latitude.toString())
                .put("longitude", longitude.toString())
                .put("fields", fields)
                .put("page", 1)
                .put("per_page", maxShopCount)
            // The include and exclude lists are independent. Either may be null to leave its key
            // out, and both can be sent in the same request.
            parameter.putBusinessCategories("include_business_categories", includeBusinessCategories)
            parameter.putBusinessCategories("exclude_business_categories", excludeBusinessCategories)
            imageRequestConfigs.forEach { parameter.applyImageRequestConfig(it) }

            // Same handling as getNewArrivalsPosted: a 404 gives null, other codes are checked
            // first, and a missing body throws UnexpectedResponseException.
            client.get(path, parameter).use { response ->
                when (response.code) {
                    // 404 はエラー扱いにせず null を返す
                    404 -> null
                    else -> {
                        response.throwBackyardErrorFromJson(json)

                        val list: List<CouponPostedShop> = response.body
                            ?.string()
                            ?.let {
                                json.decodeFromString(
                                    ListSerializer(ShopCouponsEntity.serializer()),
                                    it
                                )
                            }
                            ?.map { CouponPostedShop(it) }
                            ?: throw UnexpectedResponseException(response)

                        CouponPostedShops(list, response.header(ResponseHeaderKey.HAS_NEXT_PAGE)?.toBooleanStrictOrNull())
                    }
                }
            }
        }

    override suspend fun getRecommendedChain(
        latitude: Double,
        longitude: Double,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String,
    ): CouponPostedShops? = clientManager.activeClient()
        .let { client ->
            val path = backyardPathConverter.buildRecommendedChainShopsPath()
            // The page size is fixed at 30 here rather than taken from the caller.
            val parameter = Parameter()
                .put("latitude", latitude.toString())
                .put("longitude", longitude.toString())
                .put("fields", fields)
                .put("page", 1)
                .put("per_page", 30)
            imageRequestConfigs.forEach { parameter.applyImageRequestConfig(it) }

            client.get(path, parameter).use { response ->
                when (response.code) {
                    // 404 はエラー扱いにせず null を返す
                    404 -> null
                    else -> {
                        response.throwBackyardErrorFromJson(json)

                        val list: List<CouponPostedShop> = response.body
                            ?.string()
                            ?.let {
                                json.decodeFromString(
                                    ListSerializer(ShopCouponsEntity.serializer()),
                                    it
                                )
                            }
                            ?.map { CouponPostedShop(it) }
                            ?: throw UnexpectedResponseException(response)

                        // This endpoint's has-next-page header is never read, so its paging flag
                        // is always null.
                        CouponPostedShops(list, null)
                    }
                }
            }
        }

}
