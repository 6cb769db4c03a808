/*
 * Fetches recommended shops near a coordinate from the Backyard API. It sends a GET through the
 * active client with a field selection and the coordinates, checks the response for an error
 * payload, decodes the JSON body as a list of RecommendedShopEntity and wraps each entity in a
 * RecommendedShop.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedshops

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendedShopEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.model.RecommendedShop
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.io.use
import javax.inject.Inject

class RecommendedShopsApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter
) : RecommendedShopsDataSource {

    override suspend fun getGeoBasedRecommendedShops(latitude: Double, longitude: Double): List<RecommendedShop> {
        clientManager.activeClient().get(
            path = backyardPathConverter.buildGeoBasedRecommendedShopsPath(),
            parameter = Parameter().apply {
                put("fields", "__default__,bargain_shop[__default__,logo]")
                // Coordinates are sent as Double.toString text, so 35.5 becomes "35.5".
                put("latitude", latitude.toString())
                put("longitude", longitude.toString())
            }
        ).use {
            // The error check runs before the body is read, so an error response reaches that
            // helper first.
            it.throwBackyardErrorFromJson(json)
            // A missing body raises UnexpectedResponseException instead of being decoded, and use
            // closes the response on every exit, including a throw from decoding.
            val body = it.body?.string()
                ?: throw UnexpectedResponseException(it)

            return json.decodeFromString(ListSerializer(RecommendedShopEntity.serializer()), body)
                .map { entity -> RecommendedShop(entity) }
        }
    }
}
