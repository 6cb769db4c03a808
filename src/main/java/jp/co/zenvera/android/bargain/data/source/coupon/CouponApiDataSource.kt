/*
 * Fetches and posts coupon data over the backyard API and turns the responses into coupon entities
 * or Coupon models. Each method gets the active client from clientManager on every call and builds
 * a path from V1 or backyardPathConverter. It then fills a Parameter, applies any image request
 * configs, and sends the request. Every response is closed by use once it has been checked for
 * errors and decoded. Decoding is done with Gson in some methods and with kotlinx Json in others.
 * A few lookups treat a 404 as an empty list or null rather than as an error.
 */
package jp.co.zenvera.android.bargain.data.source.coupon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.entity.PantryErrorEntity
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendedCouponEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.RelatedShopCouponsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toCoupon
import jp.co.zenvera.android.bargain.data.exeption.BargainLimitedCouponDuplicateUseException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.RelatedShopCoupons
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserApiDataSource
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.extension.toLowerCaseName
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so its methods can be called in any order. Gson results can
 * be null and are null-checked; kotlinx decoding instead throws on malformed input.
 */
class CouponApiDataSource
    @Inject constructor(
            private val gson: Gson,
            private val json: Json,
            private val clientManager: BackyardClientManager,
            private val backyardPathConverter: BackyardPathConverter) : CouponDataSource {

    /**
     * 400 の場合はエラー内容に応じた例外を投げる
     */
    private fun Response.checkErrorResponse() {
        // use closes the response on every path, including each throw below.
        use {
            if (code == 400) {
                // A 400 with a body always ends in a throw here. An errorMessage of null is passed
                // on as an empty string.
                body?.let {
                    val errorEntity = json.decodeFromString(PantryErrorEntity.serializer(), it.string())
                    // Only errorCode 57 maps to BargainLimitedCouponDuplicateUseException. Any
                    // other code becomes a BackyardErrorException carrying the status code, the
                    // request host, the error code and the message.
                    throw if (errorEntity.errorCode == 57) {
                        BargainLimitedCouponDuplicateUseException()
                    } else {
                        BackyardErrorException(errorEntity.statusCode, request.url.host, errorEntity.errorCode, errorEntity.errorMessage.orEmpty(), null)
                    }
                }
                // Reached only when a 400 response has no body.
                throwBackyardErrorFromJson(json)
            } else {
                // Every other status, success included, goes to throwBackyardErrorFromJson, so the
                // outcome for 2xx depends on that extension.
                throwBackyardErrorFromJson(json)
            }
        }
    }

    // Loads one product of one shop; shopId 12 and productId "abc" give the path
    // bargain_shops/12/bargain_products/abc. allow_out_of_date is sent as 1, and getCoupon is the
    // only caller shown.
    private suspend fun getCouponEntity(productId: String, shopId: Long, imageRequestConfigs: List<ImageRequestConfig>, field: String): BargainProductEntity {
        val client = clientManager.activeClient()

        val path = V1("bargain_shops/$shopId/bargain_products/$productId")
        val params = Parameter()
            .put("types", ProductType.couponTypesText)
            .put("fields", field)
            .put("enable_coupons", "barcode")
            .put("allow_out_of_date", 1)

        // Configs are applied to the same params in list order; an empty list adds nothing.
        imageRequestConfigs.forEach {
            params.applyImageRequestConfig(it)
        }

        return client.get(path, params).use {
            // The error check runs before the body is read, so an error response never reaches
            // Gson.
            it.throwBackyardErrorFromGson(gson)

            // A missing body and a null Gson result, as for an empty body, both raise
            // UnexpectedResponseException.
            gson.fromJson(it.body?.string() ?: throw UnexpectedResponseException(it), BargainProductEntity::class.java)
                ?: throw UnexpectedResponseException(it)
        }
    }

    // Lists a shop's coupons for one date. The date is lowercased with Locale.ENGLISH so device
    // locale rules cannot change it; a constant named ABC is sent as abc.
    override suspend fun getCouponsByShopId(
            shopId: Long,
            date: BargainDate,
            imageRequestConfigs: List<ImageRequestConfig>,
            fields: String): List<Coupon> {
        val client = clientManager.activeClient()

        val path = V1("bargain_shops/$shopId/bargain_products")
        val params = Parameter()
                .put("date", date.name.lowercase(Locale.ENGLISH))
                .put("types", ProductType.couponTypesText)
                .put("fields", fields)
                .put("enable_coupons", "barcode")

        imageRequestConfigs.forEach {
            params.applyImageRequestConfig(it)
        }

        return client.get(path, params).use {
            it.throwBackyardErrorFromGson(gson)

            // The TypeToken keeps the List element type for Gson. A null result throws, and each
            // entity is mapped with toCoupon.
            gson.fromJson<List<BargainProductEntity>>(it.body?.string() ?: throw UnexpectedResponseException(it), object : TypeToken<List<BargainProductEntity>>() {}.type)
                ?.map { it.toCoupon() }
                ?: throw UnexpectedResponseException(it)
        }
    }

    // Returns raw entities without mapping to Coupon. Coordinates go out through Double.toString,
    // so 35.0 is sent as "35.0".
    override suspend fun getRelatedCoupons(id: String, latitude: Double, longitude: Double, imageRequestConfigs: List<ImageRequestConfig>): List<BargainProductEntity> {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildRelatedCouponsPath(id)
        val params = Parameter()
        params.put("fields", "__default__,media[custom],shop[__default__,logo]")
        params.put("latitude", latitude.toString())
        params.put("longitude", longitude.toString())

        imageRequestConfigs.forEach {
            params.applyImageRequestConfig(it)
        }

        return client.get(path, params).use {
            it.throwBackyardErrorFromGson(gson)

            // decodeFromString throws on malformed JSON instead of returning null, so no null
            // check follows.
            json.decodeFromString(ListSerializer(BargainProductEntity.serializer()), it.body?.string() ?: throw UnexpectedResponseException(it))
        }
    }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun getGaraponCouponsWithIds(productIds: List<String>, imageRequestConfigs: List<ImageRequestConfig>, fields: String): List<Coupon> {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildSelectedGaraponCouponsPath()
        val params = Parameter()
        // Ids are comma-joined, so ["a", "b"] becomes "a,b"; an empty list sends an empty string.
        params.put("garapon_coupon_ids", productIds.joinToString(","))
        params.put("fields", fields)

        imageRequestConfigs.forEach {
            params.applyImageRequestConfig(it)
        }

        return client.get(path, params).use {
            it.throwBackyardErrorFromGson(gson)

            gson.fromJson<List<BargainProductEntity>>(it.body?.string() ?: throw UnexpectedResponseException(it), object : TypeToken<List<BargainProductEntity>>() {}.type)
                ?.map { it.toCoupon() }
                ?: throw UnexpectedResponseException(it)
        }
    }

    // Fetches garapon coupons for a date, optionally filtered by shop. A 404 yields an empty list.
    override suspend fun getGaraponCoupons(imageRequestConfigs: List<ImageRequestConfig>, bargainDate: BargainDate, shopId: Long?): List<BargainProductEntity> {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildGaraponCouponsPath()
        val params = Parameter()
        params.put("fields", "__default__,discount_prefix_note,media[__default__,custom],shop[__default__,style,logo[custom]]")
        params.put("date", bargainDate.toLowerCaseName())

        imageRequestConfigs.forEach {
            params.applyImageRequestConfig(it)
        }

        // bargain_shop_id is added only when shopId is non-null.
        shopId?.let {
            params.put("bargain_shop_id", it)
        }

        return client.get(path, params).use {
            when {
                // The 404 test comes before the error check, so a 404 never reaches
                // throwBackyardErrorFromGson.
                it.code == 404 -> {
                    emptyList()
                }
                else -> {
                    it.throwBackyardErrorFromGson(gson)

                    json.decodeFromString(ListSerializer(BargainProductEntity.serializer()), it.body?.string() ?: throw UnexpectedResponseException(it))
                }
            }
        }
    }

    // The coupon type is fixed to barcode and present. At most one image config is applied, and it
    // is skipped when null.
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun getRelatedShopCoupons(couponImageRequestConfig: ImageRequestConfig?, fields: String): RelatedShopCoupons {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildUsableCouponsPath()

        val params = Parameter()
        params.put("fields", fields)
        params.put("coupon_type", "barcode,present")

        couponImageRequestConfig?.let {
            params.applyImageRequestConfig(it)
        }

        return client.get(path, params).use {
            it.throwBackyardErrorFromGson(gson)

            // The inner it is the decoded entity; the it in the trailing throw is the response
            // again.
            gson.fromJson(it.body?.string() ?: throw UnexpectedResponseException(it), RelatedShopCouponsEntity::class.java)?.let {
                RelatedShopCoupons(it)
            } ?: throw UnexpectedResponseException(it)
        }
    }

    @Throws(UnexpectedResponseException::class)
    override suspend fun getCouponsWithIds(productIds: List<String>, imageRequestConfigs: List<ImageRequestConfig>, fields: String): List<Coupon> {
        val client = clientManager.activeClient()

        // Same Gson list flow as getGaraponCouponsWithIds, but ids are sent as coupon_ids.
        val apiPath = V1("bargain_selected_coupons")
        val parameter = Parameter()
                .put("coupon_ids", productIds.joinToString(","))
                .put("fields", fields)

        imageRequestConfigs.forEach {
            parameter.applyImageRequestConfig(it)
        }

        return client.get(apiPath, parameter).use {
            it.throwBackyardErrorFromGson(gson)

            gson.fromJson<List<BargainProductEntity>>(it.body?.string() ?: throw UnexpectedResponseException(it), object : TypeToken<List<BargainProductEntity>>() {}.type)
                ?.map { it.toCoupon() }
                ?: throw UnexpectedResponseException(it)
        }
    }

    // Unlike the Gson-based lists, errors here are checked with throwBackyardErrorFromJson. A 404
    // still returns an empty list.
    override suspend fun getSegmentedDeliveryCoupons(imageRequestConfigs: List<ImageRequestConfig>, bargainDate: BargainDate, shopId: Long?): List<Coupon> {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildSegmentedDeliveryCouponsPath()
        val params = Parameter()
            .put("fields", "__default__,media[__default__,custom],shop[__default__,logo[custom]]")
            .put("date", bargainDate.toLowerCaseName())

        imageRequestConfigs.forEach {
            params.applyImageRequestConfig(it)
        }

        shopId?.let {
            params.put("bargain_shop_id", it)
        }

        return client.get(path, params).use {
            when {
                it.code == 404 -> {
                    emptyList()
                }
                else -> {
                    it.throwBackyardErrorFromJson(json)

                    json.decodeFromString(ListSerializer(BargainProductEntity.serializer()), it.body?.string() ?: throw UnexpectedResponseException(it))
                        .map { it.toCoupon() }
                }
            }
        }
    }

    // Posts the id as a form body with formMediaType. checkErrorResponse both checks and closes
    // the response, and the method returns normally only if no exception is raised there.
    override suspend fun postSegmentedDeliveryCouponUses(id: String) {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildSegmentedDeliveryCouponUsesPath()
        val parameter = Parameter()
            .put("segmented_delivery_coupon_id", id)

        val response = client.post(path, parameter.build().toRequestBody(DeviceGuestUserApiDataSource.formMediaType))
        response.checkErrorResponse()
    }

    // Same flow as postSegmentedDeliveryCouponUses, with the id sent as garapon_coupon_product_id.
    override suspend fun postGaraponCouponUses(couponId: String) {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildGaraponCouponUsesPath()
        val parameter = Parameter()
            .put("garapon_coupon_product_id", couponId)

        val response = client.post(path, parameter.build().toRequestBody(DeviceGuestUserApiDataSource.formMediaType))
        response.checkErrorResponse()
    }

    // Delegates the request to getCouponEntity and only converts the result.
    override suspend fun getCoupon(productId: String, shopId: Long, imageRequestConfigs: List<ImageRequestConfig>, field: String): Coupon =
            getCouponEntity(productId, shopId, imageRequestConfigs, field).toCoupon()

    // Has no 404 branch, so a missing coupon goes through throwBackyardErrorFromJson like any
    // other error.
    override suspend fun getGaraponCoupon(id: String, imageRequestConfigs: List<ImageRequestConfig>): BargainProductEntity {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildGaraponCouponPath(id)
        val params = Parameter()
            .put("fields", "__default__,media[custom],discount_prefix_note,barcode[__default__,media[custom]],shop[__default__,style,logo]")

        // The method reference applies each config exactly as the forEach lambdas elsewhere do.
        imageRequestConfigs.forEach(params::applyImageRequestConfig)

        return client.get(path, params)
            .use { response ->
                response.throwBackyardErrorFromJson(json)

                json.decodeFromString(BargainProductEntity.serializer(), response.body?.string() ?: throw UnexpectedResponseException(response))
            }
    }

    // Paged request; page and perPage are sent unchanged. A null config list skips image
    // parameters entirely.
    override suspend fun getRecommendedCoupons(latitude: Double, longitude: Double, page: Int, perPage: Int, imageRequestConfigs: List<ImageRequestConfig>?): List<RecommendedCouponEntity> {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildCouponsPath()
        val params = Parameter()
        params.put("fields", "__default__,coupon[__default__,discount_prefix_note,media[__default__,custom],shop[__default__,logo]]")
        params.put("latitude", latitude.toString())
        params.put("longitude", longitude.toString())
        params.put("page", page)
        params.put("per_page", perPage)

        imageRequestConfigs?.forEach {
            params.applyImageRequestConfig(it)
        }

        return client.get(path, params).use {
            it.throwBackyardErrorFromGson(gson)

            // The body is read once into a local before decoding.
            val body = it.body?.string() ?: throw UnexpectedResponseException(it)

            json.decodeFromString(ListSerializer(RecommendedCouponEntity.serializer()), body)
        }
    }

    // Returns null on 404 instead of throwing, so callers must handle a missing coupon.
    override suspend fun getSegmentedDeliveryCoupon(id: String, imageRequestConfigs: List<ImageRequestConfig>): Coupon? {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildSegmentedDeliveryCouponPath(id)
        val params = Parameter()
            .put("fields", "__default__,media[custom],discount_prefix_note,barcode[__default__,media[custom]],shop[__default__,logo[custom]]")

        imageRequestConfigs.forEach(params::applyImageRequestConfig)

        return client.get(path, params)
            .use { response ->
                when {
                    response.code == 404 -> {
                        null
                    }
                    else -> {
                        response.throwBackyardErrorFromJson(json)

                        json.decodeFromString(BargainProductEntity.serializer(), response.body?.string() ?: throw UnexpectedResponseException(response))
                            .toCoupon()
                    }
                }
            }
    }

    // Not part of CouponDataSource. It follows the same 404-to-empty-list flow, with ids
    // comma-joined as segmented_delivery_coupon_ids.
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getSegmentedDeliveryCouponsWithIds(ids: List<String>, imageRequestConfigs: List<ImageRequestConfig>): List<Coupon> {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildSelectedSegmentedDeliveryCouponsPath()
        val params = Parameter()
            .put("fields", "__default__,media[custom],shop[__default__,logo[custom]]")
            .put("segmented_delivery_coupon_ids", ids.joinToString(","))

        imageRequestConfigs.forEach {
            params.applyImageRequestConfig(it)
        }

        return client.get(path, params).use {
            when {
                it.code == 404 -> {
                    emptyList()
                }
                else -> {
                    it.throwBackyardErrorFromJson(json)

                    json.decodeFromString(ListSerializer(BargainProductEntity.serializer()), it.body?.string() ?: throw UnexpectedResponseException(it))
                        .map { it.toCoupon() }
                }
            }
        }
    }
}
