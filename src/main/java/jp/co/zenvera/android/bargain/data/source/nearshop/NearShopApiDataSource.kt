/*
 * Loads the shops on the way from a given bargain shop through the backyard V1 API. It decodes the
 * JSON list with Gson and wraps each entity in a NearShop model. Only the read path is
 * implemented; saving and removing throw UnsupportedOperationException.
 */
package jp.co.zenvera.android.bargain.data.source.nearshop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainNearShopEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.NearShop
import jp.co.zenvera.android.garage.Parameter
import javax.inject.Inject

class NearShopApiDataSource @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val gson: Gson
) : NearShopDataSource {

    override suspend fun saveNearShops(shopId: Long, nearShops: List<NearShop>) {
        throw UnsupportedOperationException()
    }

    override suspend fun removeNearShops(shopId: Long) {
        throw UnsupportedOperationException()
    }

    override suspend fun getNearShops(
        shopId: Long,
        fields: String,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<NearShop> {
        val client = clientManager.activeClient()
        // For shop id 42 this gives the V1 path bargain_shops/42/on_the_way_shops.
        val path = V1("bargain_shops/$shopId/on_the_way_shops")
        // After fields, each image request config is applied to the same query parameters in list
        // order, and an empty list adds none.
        val parameter = Parameter().apply {
            put("fields", fields)
            imageRequestConfigList.forEach { imageRequestConfig ->
                applyImageRequestConfig(imageRequestConfig)
            }
        }
        // The TypeToken keeps the full List<BargainNearShopEntity> type, which Gson cannot recover
        // from a plain class reference because of generic erasure.
        val type = object : TypeToken<List<BargainNearShopEntity>>() {}.type
        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val stringBody = response.body?.string() ?: throw UnexpectedResponseException(response)
            // Gson returns null for an empty body, and this turns that case into
            // UnexpectedResponseException instead of an empty list.
            val entities = gson.fromJson<List<BargainNearShopEntity>>(stringBody, type)
                ?: throw UnexpectedResponseException(response)
            entities.map { NearShop(it) }
        }
    }
}
