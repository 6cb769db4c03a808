/*
 * Reads and replaces the user's registered watch items on the backend. Each method takes the
 * currently active client from the client manager and sends one GET or POST to a path built by the
 * path converter. The Backyard error check is applied to the response first. For reads, the body
 * string is then decoded with the injected Json instance inside use, so the response is closed
 * whether decoding succeeds or throws. The two count-bearing reads differ in endpoint and shape:
 * the all-items call decodes one object grouped by category, and the other decodes a flat JSON
 * array.
 */
package jp.co.zenvera.android.bargain.data.source.leafletcompare

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareWatchItemEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareWatchItemWithCountEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareWatchItemWithCountWithOrderEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * お気に入り商品登録
 */
class LeafletCompareWatchItemApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter
) {

    /**
     *  レスポンスは以下の形式の、カテゴリごとに分割されている Json
     *  ```
     * {
     *     "categories":[
     *        {
     *           "id":1,
     *           "name":"肉、魚、卵",
     *           "watch_items":[
     *              {
     *                 "id":3,
     *                 "name":"いちご",
     *                 "image_url":{},
     *                 "most_similar_watch_item_id":null,
     *                 "leaflet_product_count":10
     *              }
     *           ],
     *           "sum_leaflet_product_count":10
     *        }
     *     ]
     *  }
     *  ```
     */
    suspend fun fetchAllWatchItemsWithCount(): LeafletCompareWatchItemWithCountWithOrderEntity {
        val path = backyardPathConverter.buildWatchItemWithAllLeafletProductCountsPath()
        return clientManager.activeClient()
            .get(path)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
                val text = response.body?.string()
                    ?: throw UnexpectedResponseException(response)
                // This is decoded as a single object holding a categories array, not as a list, to
                // match the example above. A top-level array body would fail here.
                json.decodeFromString(LeafletCompareWatchItemWithCountWithOrderEntity.serializer(), text)
            }
    }

    /**
     * Returns the registered watch items as plain entities without counts, using the no-argument
     * form of buildWatchItemsPath. A missing body raises UnexpectedResponseException.
     */
    suspend fun fetchRegisteredWatchItems(): List<LeafletCompareWatchItemEntity> {
        val path = backyardPathConverter.buildWatchItemsPath()
        return clientManager.activeClient()
            .get(path)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
                val text = response.body?.string()
                    ?: throw UnexpectedResponseException(response)
                json.decodeFromString(ListSerializer(LeafletCompareWatchItemEntity.serializer()), text)
            }
    }

    /**
     *  レスポンスは以下の形式のJson
     *  ```
     * [
     *     {
     *         "id":1,
     *         "name":"切り餅",
     *         "image_url":{},
     *         "most_similar_watch_item_id":null,
     *         "leaflet_product_count":3
     *     }
     * ]
     *  ```
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun fetchWatchItemsWithCount(): List<LeafletCompareWatchItemWithCountEntity> {
        val path = backyardPathConverter.buildWatchItemWithLeafletProductCountsPath()
        return clientManager.activeClient()
            .get(path)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
                val text = response.body?.string()
                    ?: throw UnexpectedResponseException(response)
                // Each element follows the flat example above and carries its own
                // leaflet_product_count, with no category grouping.
                json.decodeFromString(ListSerializer(LeafletCompareWatchItemWithCountEntity.serializer()), text)
            }
    }

    /**
     * The ids are handed only to the path builder, and the request body is the fixed text {}
     * whatever the list holds, so an empty list still sends a POST. The response is closed after
     * the error check, and nothing is returned.
     */
    suspend fun replaceAllWatchItems(watchItemIds: List<Int>) {
        val path = backyardPathConverter.buildWatchItemsPath(watchItemIds)
        val body = "{}".toRequestBody()

        clientManager.activeClient()
            .post(path, body)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
            }
    }

}
