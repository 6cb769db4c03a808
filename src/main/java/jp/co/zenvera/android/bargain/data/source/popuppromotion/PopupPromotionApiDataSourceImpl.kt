/*
 * Fetches popup promotions from the backend and turns them into display content. The request path
 * comes from the path converter. A fields parameter selects the default fields plus nested header
 * icon and image media fields. Each image request config then adds to that same parameter. The
 * response goes through the backend error check, and its JSON list is decoded with
 * kotlinx.serialization. Only general and full-image popups are mapped to PopupPromotionContent.
 */
package jp.co.zenvera.android.bargain.data.source.popuppromotion

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion.PopupPromotionEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion.toPopupPromotionContent
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class PopupPromotionApiDataSourceImpl @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) : PopupPromotionApiDataSource {
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun getPopupPromotions(imageRequestConfigs: List<ImageRequestConfig>): List<PopupPromotionContent> {
        return clientManager.activeClient()
            .get(
                path = backyardPathConverter.buildAdvertisementPopupPromotionsPath(),
                parameter = Parameter()
                    .add(
                        "fields",
                        "__default__,header[__default__,icon[custom]],image[__default__,media[custom]]"
                    )
                    .also {
                        // Configs are applied in list order onto the one Parameter. An empty list
                        // leaves only the fields selection.
                        imageRequestConfigs.forEach { config ->
                            it.applyImageRequestConfig(config)
                        }
                    }
            )
            .use {
                // This check runs before the body is read, so decoding happens only after the
                // check has passed.
                it.throwBackyardErrorFromJson(json)
                // A null body makes the chain yield null, which throws
                // UnexpectedResponseException. A body that decodes to an empty array returns an
                // empty list instead.
                it
                    .body
                    ?.string()
                    ?.let { body ->
                        json.decodeFromString(
                            ListSerializer(PopupPromotionEntity.serializer()),
                            body
                        )
                    }
                    ?.mapNotNull { entity ->
                        if (entity.popupType == PopupPromotionContent.PopupType.GENERAL.type || entity.popupType == PopupPromotionContent.PopupType.FULL_IMAGE.type) {
                            // Entries whose popupType matches neither GENERAL nor FULL_IMAGE are
                            // dropped. For example, three entries with one of another type yield
                            // two items.
                            entity.toPopupPromotionContent()
                        } else {
                            null
                        }
                    }
                    ?.toList()
                    ?: throw UnexpectedResponseException(it)
            }
    }
}
