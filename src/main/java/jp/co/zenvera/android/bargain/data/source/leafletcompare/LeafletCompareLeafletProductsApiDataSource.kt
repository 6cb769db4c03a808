/*
 * Fetches the leaflet products linked to one watch item from the backend and returns them as a
 * list of entities. The one method builds a field-selection string and sends it, with the item id,
 * as request parameters. It goes through whichever client the client manager reports as active.
 * The JSON array body is then decoded with the injected Json instance, and use closes the response
 * once the body is read or an exception escapes.
 */
package jp.co.zenvera.android.bargain.data.source.leafletcompare

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareLeafletProductEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class LeafletCompareLeafletProductsApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter
) {

    /**
     * 注目商品に関連する商品を取得します
     */
    suspend fun fetchLeafletProductsForWatchItem(
        watchItemId: Int,
        withOverCropImage: Boolean
    ): List<LeafletCompareLeafletProductEntity> {
        // Example: with withOverCropImage true the string is
        // __default__,media[__default__,auto_crop_image,overcrop_image],shop[__default__,logo[__default__,custom]].
        // With false, only ,overcrop_image is left out, and the bracket appended next still closes
        // the media group.
        val fields = buildString {
            append("__default__,media[__default__,auto_crop_image")
            if (withOverCropImage) {
                append(",overcrop_image")
            }
            append("],shop[__default__,logo[__default__,custom]]")
        }

        val response = clientManager.activeClient()
            .get(
                path = backyardPathConverter.buildWatchItemLeafletProductsPath(),
                parameter = Parameter {
                    add("watch_item_ids", watchItemId)
                    add("fields", fields)
                }
            )

        response.use {
            response.throwBackyardErrorFromJson(json)

            val text = response.body?.string()
                ?: throw UnexpectedResponseException(response)

            return json.decodeFromString(
                ListSerializer(LeafletCompareLeafletProductEntity.serializer()),
                text
            )
        }
    }

}
