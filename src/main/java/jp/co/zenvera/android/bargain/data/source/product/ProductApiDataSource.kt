/*
 * Fetches bargain-shop product corners, products, commercial-video products and image
 * announcements from the backyard API and turns the JSON bodies into entity objects. Each method
 * runs the same sequence: take the client the manager currently reports as active, build a V1 path
 * or one from the path converter, fill a Parameter with query values plus any image request
 * configs, issue a GET, and parse inside use so the response is closed when the block ends. Error
 * responses are handed to a throwBackyardError helper before the body is read, and a missing body
 * or a null parse result becomes UnexpectedResponseException. All methods parse with Gson except
 * the commercial-video one, which uses kotlinx.serialization.
 */
package jp.co.zenvera.android.bargain.data.source.product

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.CommercialVideoProductsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toBargainProducts
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.common.extension.toLowerCaseName
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.json.Json
import java.util.Locale
import javax.inject.Inject

/**
 * [ProductDataSource] のAPIデータソース実装
 */
class ProductApiDataSource @Inject constructor(
    private val gson: Gson,
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) : ProductDataSource {

    /**
     * Lists the product corners of one shop for the given date; fields and image configs come from
     * the caller unchanged.
     */
    override suspend fun getProductCorner(
        shopId: Long,
        date: BargainDate,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>?,
    ): List<ProductCornerEntity> {
        // The client is looked up on every call, so each request goes out through whichever client
        // is active at that moment.
        val client = clientManager.activeClient()
        val path = V1("bargain_shops/$shopId/product_corners")
        val parameter = Parameter().apply {
            putString("date", date.name.lowercase(Locale.ENGLISH))
            putString("fields", fields)
            // Each config is applied in list order; a null list adds no image parameters at all.
            imageRequestConfigs?.forEach { imageRequestConfig -> applyImageRequestConfig(imageRequestConfig) }
        }
        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            // The body is read only after the error check, and a response without a body is
            // treated as unexpected rather than as an empty list.
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            // The anonymous TypeToken subclass keeps the generic List element type at runtime, so
            // Gson builds ProductCornerEntity objects instead of untyped maps.
            val type = object : TypeToken<List<ProductCornerEntity>>() {}.type
            // Gson returns null for an empty body, which this line converts into
            // UnexpectedResponseException.
            gson.fromJson<List<ProductCornerEntity>>(json, type) ?: throw UnexpectedResponseException(response)
        }
    }

    /**
     * Unlike the other methods, a failed request here yields an empty list instead of an
     * exception, except for the 503 case below.
     */
    override suspend fun getNearShopsRelatedProducts(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig?,
    ): List<BargainProductEntity> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildNearShopsRelatedProductsPath()
        // Builds the parameters by chaining put calls, then applies the optional image config
        // through apply on the returned Parameter.
        val parameter = Parameter()
            .putString("fields", "__default__,shop,media[custom]")
            .putString("target_id", productId)
            .putLong("bargain_shop_id", shopId)
            .putString("date", date.name.lowercase(Locale.ENGLISH)).apply {
                imageRequestConfig?.let { applyImageRequestConfig(it) }
            }
        return client.get(path, parameter).use { response ->
            if (response.code == 503) {
                // Only a 503 is routed through the error helper, so a 503 can surface as a
                // backyard error.
                response.throwBackyardErrorFromGson(gson)
            }
            // Any other non-2xx status, such as 404 or 500, returns an empty list without reading
            // the body; a 503 that the helper does not turn into an exception also ends here.
            if (response.isSuccessful.not()) return emptyList()
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            val type = object : TypeToken<List<BargainProductEntity>>() {}.type
            gson.fromJson<List<BargainProductEntity>>(json, type) ?: throw UnexpectedResponseException(response)
        }
    }

    /**
     * Fetches one page of products in a shop corner; page and perPage are sent exactly as given,
     * with no range check.
     */
    override suspend fun getShopCornerProducts(
        shopId: Long,
        productCornerId: String,
        date: BargainDate,
        page: Int,
        perPage: Int,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>?,
    ): List<BargainProductEntity> {
        val client = clientManager.activeClient()
        val path = V1("bargain_shops/$shopId/product_corners/$productCornerId/products")
        val parameter = Parameter().apply {
            putString("date", date.name.lowercase(Locale.ENGLISH))
            putInt("page", page)
            putInt("per_page", perPage)
            putString("fields", fields)
            imageRequestConfigs?.forEach { imageRequestConfig -> applyImageRequestConfig(imageRequestConfig) }
        }
        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            val type = object : TypeToken<List<BargainProductEntity>>() {}.type
            gson.fromJson<List<BargainProductEntity>>(json, type) ?: throw UnexpectedResponseException(response)
        }
    }

    override suspend fun getShopAnnouncements(
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig?,
    ): List<BargainShopImageAnnounceEntity> {
        val client = clientManager.activeClient()
        val path = V1("bargain_shops/$shopId/image_announcements")
        val parameter = Parameter().apply {
            // Announcements are filtered with available_for rather than date, using the same
            // lowercased enum name.
            putString("available_for", date.name.lowercase(Locale.ENGLISH))
            putString("fields", "__default__,media[__default__,custom]")
            imageRequestConfig?.let { applyImageRequestConfig(it) }
        }
        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            val type = object : TypeToken<List<BargainShopImageAnnounceEntity>>() {}.type
            gson.fromJson<List<BargainShopImageAnnounceEntity>>(json, type)
                ?: throw UnexpectedResponseException(response)
        }
    }

    /**
     * Fetches the shop's bargain products for a date and wraps the parsed list into a
     * BargainProducts model.
     */
    override suspend fun getBargainProducts(
        shopId: Long,
        date: BargainDate,
        types: String,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>?
    ): BargainProducts {
        val client = clientManager.activeClient()
        val path = V1("bargain_shops/$shopId/bargain_products")
        val parameter = Parameter().apply {
            putString("date", date.name.lowercase(Locale.ENGLISH))
            putString("types", types)
            putString("fields", fields)
            // The enable_coupons value is fixed to barcode for every call to this method.
            putString("enable_coupons", "barcode")
            imageRequestConfigs?.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            val type = object : TypeToken<List<BargainProductEntity>>() {}.type
            // toBargainProducts runs only when parsing produced a list; a null parse skips it and
            // throws UnexpectedResponseException.
            gson
                .fromJson<List<BargainProductEntity>>(json, type)
                ?.toBargainProducts()
                ?: throw UnexpectedResponseException(response)
        }
    }

    /**
     * Fetches a single product; imageRequestConfigs is non-null here, so an empty list means no
     * image parameters.
     */
    override suspend fun getProduct(
        shopId: Long,
        productId: String,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): BargainProductEntity {
        val client = clientManager.activeClient()
        val path = V1("bargain_shops/$shopId/bargain_products/$productId")
        val parameter = Parameter().apply {
            putString("date", date.name.lowercase(Locale.ENGLISH))
            // The types filter is fixed to the joined display names of ProductType.STUFF rather
            // than taken from the caller.
            putString("types", ProductType.joinDisplayNames(ProductType.STUFF))
            putString("fields", fields)
            // allow_out_of_date is sent as 1, so the same flag is set on every product lookup.
            putInt("allow_out_of_date", 1)
            imageRequestConfigs.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            // The body is parsed as one object, not a list, so the class literal is enough and no
            // TypeToken is needed.
            gson
                .fromJson(json, BargainProductEntity::class.java)
                ?: throw UnexpectedResponseException(response)
        }
    }

    /**
     * Loads a commercial video for a shop and returns only its product list.
     */
    override suspend fun getCommercialVideoRelatedProducts(
        commercialVideoId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<BargainProductEntity> {
        val client = clientManager.activeClient()
        val path = V1("bargain_commercial_videos/$commercialVideoId")
        val parameter = Parameter().apply {
            // The fields value asks for the shop plus video_products with media[custom]; those
            // products are what this method returns.
            putString("fields", "__default__,shop,video_products[__default__,media[custom]]")
            putLong("shop_id", shopId)
            imageRequestConfigs.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromJson(json)
            // Named jsonString because json already refers to the kotlinx Json field used for
            // decoding and for the error check above.
            val jsonString = response.body?.string() ?: throw UnexpectedResponseException(response)
            // This endpoint decodes with kotlinx.serialization, so malformed JSON or a missing
            // video_products throws a SerializationException rather than yielding null.
            json
                .decodeFromString(CommercialVideoProductsEntity.serializer(), jsonString)
                .products
        }
    }

    /**
     * Fetches products of the same category from nearby shops; unlike the related-products method,
     * every error status goes to the error helper.
     */
    override suspend fun getNearShopsSameCategoryProducts(
        productId: String,
        bargainShopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig?,
        fields: String
    ): List<BargainProductEntity> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildNearShopsSameCategoryProductsPath()
        val parameter = Parameter().apply {
            putString("fields", fields)
            putString("target_id", productId)
            putLong("bargain_shop_id", bargainShopId)
            // The date goes through toLowerCaseName here instead of the inline lowercase call used
            // by the other methods.
            putString("date", date.toLowerCaseName())
            imageRequestConfig?.let { applyImageRequestConfig(it) }
        }
        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            val type = object : TypeToken<List<BargainProductEntity>>() {}.type
            gson.fromJson<List<BargainProductEntity>>(json, type) ?: throw UnexpectedResponseException(response)
        }
    }

    /**
     * Fetches one image announcement by id, with the same fixed media fields as the list call and
     * allow_out_of_date set to 1.
     */
    override suspend fun getShopAnnouncement(
        shopId: Long,
        announceId: Int,
        imageRequestConfig: ImageRequestConfig?
    ): BargainShopImageAnnounceEntity {
        val client = clientManager.activeClient()
        val path = V1("bargain_shops/$shopId/image_announcements/$announceId")
        val parameter = Parameter().apply {
            putString("fields", "__default__,media[__default__,custom]")
            putInt("allow_out_of_date", 1)
            imageRequestConfig?.let { applyImageRequestConfig(it) }
        }
        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val json = response.body?.string() ?: throw UnexpectedResponseException(response)
            // Parsed as a single BargainShopImageAnnounceEntity; a null result from Gson, such as
            // for an empty body, throws UnexpectedResponseException.
            gson.fromJson(json, BargainShopImageAnnounceEntity::class.java)
                ?: throw UnexpectedResponseException(response)
        }
    }
}
