/*
 * Fetches recommendation lists from the Backyard API as raw RecommendListEntity objects. It builds
 * one Parameter holding a nested field selection, any image request settings and optional
 * coordinates, and sends it as a GET through the active client. The response is checked for an
 * error payload, then its body is decoded without being mapped to models.
 */
package jp.co.zenvera.android.bargain.data.source.recommendlist

import android.location.Location
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendListEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.io.use
import javax.inject.Inject

class RecommendListApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter
) : RecommendListDataSource{

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun fetchRecommendLists(imageRequestConfigs: List<ImageRequestConfig>, location: Location?): List<RecommendListEntity> {

        val parameter = Parameter().apply {
            // The joins produce
            // "__default__,image[__default__,media[custom]],recommend_list_shops[pickup[__default__,logo[custom]],normal[__default__,logo[custom]]]".
            // The inner list is wrapped in brackets before the outer list is joined.
            put(
                "fields", listOf(
                    "__default__",
                    "image[__default__,media[custom]]",
                    "recommend_list_shops" + listOf(
                        "pickup[__default__,logo[custom]]",
                        "normal[__default__,logo[custom]]"
                    ).joinToString(",", "[", "]")
                ).joinToString(",")
            )

            // Each config is applied to this same Parameter in list order. An empty list skips
            // this step.
            for (imageRequestConfig in imageRequestConfigs) {
                applyImageRequestConfig(imageRequestConfig)
            }

            // Without a location, no coordinates are sent at all.
            if (location != null) {
                put("latitude", location.latitude.toString())
                put("longitude", location.longitude.toString())
            }
        }

        clientManager.activeClient().get(
            path = backyardPathConverter.buildRecommendListsPath(),
            parameter = parameter
        ).use {
            it.throwBackyardErrorFromJson(json)
            // A missing body raises UnexpectedResponseException, and use closes the response on
            // every exit.
            val body = it.body?.string() ?: throw UnexpectedResponseException(it)
            return json.decodeFromString(ListSerializer(RecommendListEntity.serializer()), body)
        }
    }
}
