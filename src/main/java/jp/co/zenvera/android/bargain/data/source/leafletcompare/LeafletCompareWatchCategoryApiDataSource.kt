/*
 * Loads the watch-item categories from the backend's v1 watch_item_with_categories endpoint and
 * decodes the JSON array into category entities, shaped as in the example below.
 */
package jp.co.zenvera.android.bargain.data.source.leafletcompare

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareCategoryEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class LeafletCompareWatchCategoryApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager
) {

    /**
     *  レスポンス例
     *  ```
     *  [
     *     {
     *        "id":1,
     *        "name":"肉、魚、卵",
     *        "watch_item_ids":[
     *           1,
     *           2,
     *           3
     *        ],
     *        "watch_item_count":3,
     *        "sum_leaflet_product_count":10
     *     }
     *  ]
     *  ```
     */
    suspend fun fetchCategories(): List<LeafletCompareCategoryEntity> {
        // The path is built directly with V1 here, without going through a path converter as the
        // other data sources in this package do.
        val path = V1("watch_item_with_categories")
        return clientManager.activeClient()
            .get(path)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
                // The error check on the response runs before the body is read. A missing body
                // raises UnexpectedResponseException, a body that does not match the entity fails
                // inside decodeFromString, and use closes the response on each of these paths.
                val text = response.body?.string()
                    ?: throw UnexpectedResponseException(response)
                json.decodeFromString(ListSerializer(LeafletCompareCategoryEntity.serializer()), text)
            }
    }

}
