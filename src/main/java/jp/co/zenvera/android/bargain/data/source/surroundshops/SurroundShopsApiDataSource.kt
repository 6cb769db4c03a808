/*
 * Fetches nearby shops from the backend, ordered by distance, as one page of SurroundShopEntity
 * items. getSurroundShops builds its query with the companion's parameter function and sends a GET
 * to the V1 bargain_surround_shops path through the active client. It hands the response to
 * throwBackyardErrorFromJson, then decodes the body with kotlinx.serialization into a list. A
 * response with no body raises UnexpectedResponseException rather than returning an empty list.
 */
package jp.co.zenvera.android.bargain.data.source.surroundshops

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.SurroundShopEntity
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.garage.Parameter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class SurroundShopsApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
) : SurroundShopsDataSource {
    override suspend fun getSurroundShops(
        latitude: Double,
        longitude: Double,
        page: Int,
        perPage: Int,
        isIncludeWhiteBackgroundShop: Boolean,
        isDisplaySameChain: Boolean,
        keyword: String?,
        businessCategory: BusinessCategory?,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<SurroundShopEntity> {
        return clientManager.activeClient()
            .get(V1("bargain_surround_shops"), parameter(
                latitude = latitude,
                longitude = longitude,
                page = page,
                perPage = perPage,
                isIncludeWhiteBackgroundShop = isIncludeWhiteBackgroundShop,
                isDisplaySameChain = isDisplaySameChain,
                keyword = keyword,
                businessCategory = businessCategory,
                imageRequestConfigs = imageRequestConfigs,
            )).use { response ->
                response.throwBackyardErrorFromJson(json)
                // body.string() reads the whole body into memory. use still closes the response
                // afterwards, including when reading or decoding throws.
                val string = response.body?.string() ?: throw UnexpectedResponseException(response)
                // The body must be a JSON array. Each element is decoded with SurroundShopEntity's
                // generated serializer, under whatever settings the injected json instance
                // carries.
                json.decodeFromString(ListSerializer(SurroundShopEntity.serializer()), string)
            }
    }

    companion object {
        private fun parameter(
            latitude: Double,
            longitude: Double,
            page: Int,
            perPage: Int,
            isIncludeWhiteBackgroundShop: Boolean,
            isDisplaySameChain: Boolean,
            keyword: String?,
            businessCategory: BusinessCategory?,
            imageRequestConfigs: List<ImageRequestConfig>
        ): Parameter {
            // The string pieces are concatenated into one entry each. The first becomes
            // shop[__default__,has_products,logo[__default__,custom],style[__default__,cover_photo[custom]]],
            // with its inner commas kept inside the brackets.
            val nestedFields = listOf(
                "shop[__default__,has_products," +
                        "logo[__default__,custom]," +
                        "style[__default__,cover_photo[custom]]" +
                        "]",
                "products[__default__,media[custom]]"
            )

            return Parameter().apply {
                // The entries are joined with commas after a leading __default__, giving
                // __default__,shop[...],products[__default__,media[custom]].
                addString("fields", "__default__,${nestedFields.joinToString(",")}")
                // Coordinates are sent as Double.toString output, so 35.68 is sent as "35.68".
                addString("latitude", latitude.toString())
                addString("longitude", longitude.toString())
                addInt("page", page)
                addInt("per_page", perPage)

                // Both flags are sent as 1 only when true. When false, the key is left out
                // entirely rather than sent as 0.
                if (isIncludeWhiteBackgroundShop) {
                    addInt("include_white_ground_shop", 1)
                }

                if (isDisplaySameChain) {
                    addInt("display_same_chain", 1)
                }

                addString("order_by", "distance")
                addString("enable_coupons", "barcode,present")
                addInt("shop_now_take_count", 0) //取り置き商品は除外

                // Optional filters are added only when non-null. A null keyword or category sends
                // no key at all.
                keyword?.let { addString("keyword", it) }
                businessCategory?.let {
                    addString("business_category", it.mappingText)
                }

                // Each config is applied in list order to this same Parameter. An empty list adds
                // no image parameters.
                imageRequestConfigs.forEach {
                    applyImageRequestConfig(it)
                }
            }
        }
    }
}
