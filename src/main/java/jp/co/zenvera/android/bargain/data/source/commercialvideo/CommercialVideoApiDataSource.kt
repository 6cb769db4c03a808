/*
 * Loads the commercial videos tied to a shop for one bargain date from the Backyard V1 API and
 * decodes them into CommercialVideoEntity objects. The query asks for the default fields plus a
 * custom video thumbnail, sends the date through toLowerCaseName, and folds every image request
 * config into the same parameter set. Error responses are raised through
 * throwBackyardErrorFromJson and a missing body through UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.commercialvideo

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.CommercialVideoEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.common.extension.toLowerCaseName
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class CommercialVideoApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager
) : CommercialVideoDataSource {

    override suspend fun getShopCommercialVideos(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<CommercialVideoEntity> {
        val client = clientManager.activeClient()

        val path = V1("bargain_shops/$shopId/commercial_videos")
        val parameter = Parameter().apply {
            add("fields", "__default__,video_thumbnail[custom]")
            add("date", date.toLowerCaseName())
            // Configs are applied in list order to this same Parameter; an empty list adds no
            // image settings.
            imageRequestConfigs.forEach { applyImageRequestConfig(it) }
        }

        // use closes the response once decoding finishes or an exception is thrown.
        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromJson(json)

            val jsonStr = response.body?.string() ?: throw UnexpectedResponseException(response)
            json.decodeFromString(ListSerializer(CommercialVideoEntity.serializer()), jsonStr)
        }
    }
}
