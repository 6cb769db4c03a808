/*
 * Loads one shop's area-targeting leaflet contents through the backyard client, implementing
 * AreaTargetingLeafletsDataSource. The active client, the converter-built path and a shop-id query
 * are combined into one GET. The response then goes to the error check, and its body is decoded as
 * a list of PublisherContentsEntity.
 */
package jp.co.zenvera.android.bargain.data.source.areatargetingleaflet

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Named

class AreaTargetingLeafletsApiDataSource @Inject constructor(
    @Named("publisherContentsSerializer") private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) : AreaTargetingLeafletsDataSource {

    override suspend fun getAreaTargetingLeaflets(shopId: Long): List<PublisherContentsEntity> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildShopAreaTargetingLeafletContentsPath()
        val parameter = Parameter().apply {
            // Shop id 7 is sent as current_shop_id=7.
            addLong("current_shop_id", shopId)
        }
        // The named Json instance serves both the error check and the decoding, and use closes the
        // response even when either throws.
        return client.get(path = path, parameter = parameter)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
                val body = response.body ?: throw UnexpectedResponseException(response)
                json.decodeFromString(
                    ListSerializer(PublisherContentsEntity.serializer()),
                    body.string()
                )
            }
    }
}
