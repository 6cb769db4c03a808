/*
 * Fetches leaflet-type bargain products for a shop from the backyard API, either as a list for one
 * bargain date or as a single product by id. Both methods take the active client, build a path and
 * query parameters that share the same FIELDS expansion, and close the response through use. Each
 * then decodes the body with Gson and throws UnexpectedResponseException when the body or the
 * decoded value is null.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.ApiPath
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.garage.Parameter
import java.util.Locale
import javax.inject.Inject

internal class LeafletApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager
) : LeafletDataSource {
    override suspend fun getLeaflets(shopId: Long, date: BargainDate): List<BargainProductEntity> {
        val apiClient = clientManager.activeClient()
        val apiPath = ApiPath("bargain_shops/$shopId/bargain_products")
        val parameter = Parameter().apply {
            // The enum name is lowercased with a fixed English locale, so the value does not
            // change with the device language.
            put("date", date.name.lowercase(Locale.ENGLISH))
            put("types", ProductType.joinDisplayNames(ProductType.LEAFLET))
            put("fields", "__default__,$FIELDS")
            put("enable_coupons", "barcode")
        }
        apiClient.get(apiPath, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val responseBody = response.body ?: throw UnexpectedResponseException(response)
            // The anonymous TypeToken keeps the List element type at runtime, which Gson needs to
            // build BargainProductEntity items instead of generic maps.
            return gson.fromJson<List<BargainProductEntity>>(
                responseBody.string(), object : TypeToken<List<BargainProductEntity>>() {}.type
            ) ?: throw UnexpectedResponseException(response)
        }
    }

    override suspend fun getLeaflet(
        shopId: Long,
        productId: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): BargainProductEntity? {
        val apiClient = clientManager.activeClient()
        val apiPath = ApiPath("bargain_shops/$shopId/bargain_products/$productId")
        val parameter = Parameter()
            .put("types", ProductType.joinDisplayNames(ProductType.LEAFLET))
            .put("fields", "__default__,$FIELDS")
            .put("allow_out_of_date", 1)
        // Each image config adds its own query parameters in list order, and an empty list leaves
        // the parameters as built above.
        imageRequestConfigs.forEach { parameter.applyImageRequestConfig(it) }
        apiClient.get(apiPath, parameter).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val responseBody = response.body ?: throw UnexpectedResponseException(response)
            // A null parse result throws, so this method returns a product or fails, and never
            // returns null.
            return gson.fromJson(responseBody.string(), BargainProductEntity::class.java)
                ?: throw UnexpectedResponseException(response)
        }
    }

    companion object {
        /**
         * Extra fields requested after the server default: media, shop with its logo including
         * custom, the high resolution image URL and leaflet_overlay.
         */
        private const val FIELDS = "media[__default__]," +
            "shop[__default__,logo[__default__,custom]]," +
            "high_resolution_image_url," +
            "leaflet_overlay"
    }
}
