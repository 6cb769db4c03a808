/*
 * Fetches publisher contents from the backyard contents endpoint through the active client and
 * decodes the JSON array into PublisherContentsEntity objects. Both fetch methods follow the same
 * steps in order. They take the active client, build the contents path and fill a Parameter with
 * fields, publisher types, content types, the date and shop ids. They then send a GET, pass the
 * response to throwBackyardErrorFromJson and decode the body with the injected Json. The response
 * is opened in use, so it is closed after decoding or when an exception is thrown.
 */
package jp.co.zenvera.android.bargain.data.source.publishercontents

import java.util.Locale

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.garage.Parameter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Named

class PublisherContentsApiDataSource @Inject constructor(
    @Named("publisherContentsSerializer") private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter
) : PublisherContentsDataSource {
    /**
     * Requests shop and simple_advertiser publishers with leaflet, tie-up, area-targeting and ad
     * plan contents, and adds current_shop_id and the image settings to the query.
     */
    override suspend fun getPublisherContents(
        date: BargainDate,
        currentShopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        orderedShopIds: List<Long>
    ): List<PublisherContentsEntity> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildContentsPath()
        val param = Parameter().apply {
            putString(
                "fields",
                "__default__,publisher[__default__,resource[__default__,logo]],contents[__default__,resource[__default__,media[__default__,thumbnail,custom],high_resolution_image_url,leaflet_overlay,publisher_logo[custom]]]"
            )

            putString("publisher_types", "shop,simple_advertiser")

            putString(
                "content_types",
                "leaflet,tieup_leaflet,area_targeting_leaflet,ad_area_targeting_post_plan"
            )

            // The date parameter is the enum constant's name in lowercase, and the English locale
            // keeps the result the same whatever the device language is.
            putString("date", date.name.lowercase(Locale.ENGLISH))
            putLong("current_shop_id", currentShopId)
            // Ids are joined without spaces, so [3, 7] is sent as "3,7" and an empty list as an
            // empty string.
            putString("ordered_shop_ids", orderedShopIds.joinToString(","))
            // Each config is applied to this Parameter in list order, and an empty list adds
            // nothing.
            imageRequestConfigs.forEach {
                applyImageRequestConfig(it)
            }
        }


        // throwBackyardErrorFromJson runs before the body is read. decodeFromString fails with a
        // serialization exception if the body is not a JSON array of entities.
        return client.get(path, param).use { response ->
            response.throwBackyardErrorFromJson(json)
            val body = response.body
            // A missing body becomes an UnexpectedResponseException that carries the response.
            val jsonString = body?.string()
                ?: throw UnexpectedResponseException(response)
            json.decodeFromString(
                ListSerializer(PublisherContentsEntity.serializer()),
                jsonString
            )
        }
    }

    /**
     * 広告コンテンツを含まず、チラシ情報のみを取得します。
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Unlike getPublisherContents, this sends no current_shop_id or image settings, asks for fewer
     * media fields and restricts results to shop publishers and plain leaflets.
     */
    suspend fun getPublisherContentsOnlyLeaflet(
        date: BargainDate,
        orderedShopIds: List<Long>
    ): List<PublisherContentsEntity> {
        val client = clientManager.activeClient()

        val path = backyardPathConverter.buildContentsPath()

        val param = Parameter().apply {
            putString(
                "fields",
                "__default__,publisher[__default__,resource[__default__,logo]],contents[__default__,resource[__default__,media[__default__,thumbnail],publisher_logo[custom]]]"
            )
            putString("publisher_types", "shop")
            putString("content_types", "leaflet")

            putString(
                "date",
                date.name.lowercase(Locale.ROOT)
            )
            putString("ordered_shop_ids", orderedShopIds.joinToString(","))
        }

        return client.get(path, param).use { response ->
            response.throwBackyardErrorFromJson(json)

            val body = response.body
                ?: throw UnexpectedResponseException(response)

            val jsonString = body.string()

            json.decodeFromString(
                ListSerializer(PublisherContentsEntity.serializer()),
                jsonString
            )
        }
    }

    companion object
}
