/*
 * Fetches lists of shops with available products from the backyard API, one method per listing
 * kind. Each method takes the active client, builds a path from BackyardPathConverter, and fills a
 * Parameter with fields, the fixed additional_types value, the date and a count. It then appends
 * image settings and issues a GET. The response is checked for errors, its body is parsed with
 * Gson into entities, and each entity is wrapped as a ProductAvailableShop.
 */
package jp.co.zenvera.android.bargain.data.source.productavailableshop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.ProductAvailableShopEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.ProductAvailableShop
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.garage.Parameter
import javax.inject.Inject

/**
 * Shares one Gson instance for error parsing and body parsing, and holds no per-call state, so the
 * three methods are independent.
 */
class ProductAvailableShopApiDataSource @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val gson: Gson,
    private val backyardPathConverter: BackyardPathConverter
) : ProductAvailableShopDataSource {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun getProductAvailableRecommendedShop(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<ProductAvailableShop> {
        // The client is looked up on each call, so a change of active client takes effect on the
        // next request.
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildUpdatedRecommendedShopsPath()
        val parameter = Parameter()
        parameter["fields"] = fields
        // Each of the three methods sends the literal value "events" for additional_types,
        // regardless of the caller's arguments.
        parameter["additional_types"] = "events"
        // The date is sent as BargainDate's lowerName, not as a calendar date.
        parameter["date"] = date.lowerName
        parameter["top_priority_count"] = topPriorityCount
        // Each config adds its own parameters in list order. An empty list adds none.
        imageRequestConfigList.forEach { imageSize ->
            parameter.applyImageRequestConfig(imageSize)
        }
        // The use block closes the response even when a check inside it throws. Error checking
        // runs before the body is read.
        return client.get(path, parameter).use { res ->
            res.throwBackyardErrorFromGson(gson)
            // A missing body becomes UnexpectedResponseException rather than an empty list.
            val json = res.body?.string() ?: throw UnexpectedResponseException(res)
            // The anonymous TypeToken subclass keeps the List element type that erasure would
            // otherwise drop, so Gson builds ProductAvailableShopEntity items.
            val listType = object : TypeToken<List<ProductAvailableShopEntity>>() {}.type
            // A JSON null result is turned into UnexpectedResponseException. The mapping below
            // runs after the response is closed.
            gson.fromJson<List<ProductAvailableShopEntity>>(json, listType)
                ?: throw UnexpectedResponseException(res)
        }.map { entity -> ProductAvailableShop(entity) }
    }

    /**
     * This differs from the recommended variant only in its path and in sending shop_count instead
     * of top_priority_count.
     */
    override suspend fun getProductAvailablePickUpShop(
        fields: String,
        date: BargainDate,
        shopCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<ProductAvailableShop> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildUpdatedPriorityOfficeShopsPath()
        val parameter = Parameter()
        parameter["fields"] = fields
        parameter["additional_types"] = "events"
        parameter["date"] = date.lowerName
        parameter["shop_count"] = shopCount
        imageRequestConfigList.forEach { imageSize ->
            parameter.applyImageRequestConfig(imageSize)
        }
        return client.get(path, parameter).use { res ->
            res.throwBackyardErrorFromGson(gson)
            val json = res.body?.string() ?: throw UnexpectedResponseException(res)
            val listType = object : TypeToken<List<ProductAvailableShopEntity>>() {}.type
            gson.fromJson<List<ProductAvailableShopEntity>>(json, listType)
                ?: throw UnexpectedResponseException(res)
        }.map { entity -> ProductAvailableShop(entity) }
    }

    /**
     * This shares the top_priority_count parameter with the recommended variant but calls the
     * shops path instead.
     */
    override suspend fun getProductAvailableSubscribedShop(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<ProductAvailableShop> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildUpdatedShopsPath()
        val parameter = Parameter()
        parameter["fields"] = fields
        parameter["additional_types"] = "events"
        parameter["date"] = date.lowerName
        parameter["top_priority_count"] = topPriorityCount
        imageRequestConfigList.forEach { imageSize ->
            parameter.applyImageRequestConfig(imageSize)
        }
        return client.get(path, parameter).use { res ->
            res.throwBackyardErrorFromGson(gson)
            val json = res.body?.string() ?: throw UnexpectedResponseException(res)
            val listType = object : TypeToken<List<ProductAvailableShopEntity>>() {}.type
            gson.fromJson<List<ProductAvailableShopEntity>>(json, listType)
                ?: throw UnexpectedResponseException(res)
        }.map { entity -> ProductAvailableShop(entity) }
    }
}
