/*
 * Turns shop searches and single-shop lookups into GET requests against the backend's
 * bargain_shops resource and parses the JSON replies with Gson. Each method builds a Parameter
 * set, sends it through the client that BackyardClientManager reports as active at call time, and
 * reads the response inside use so it is closed afterwards. The body is decoded into ShopEntity
 * values. Searches map these to ShopModel, while getShop returns the entity itself. A missing body
 * or a null parse result becomes an UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.shop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.ShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.garage.Parameter
import javax.inject.Inject

/**
 * Gson and the client manager are injected and shared by every request. Only the first two search
 * methods come from ShopDataSource; the other two are reachable only through this concrete type.
 */
class ShopApiDataSource @Inject constructor(private val gson: Gson, private val clientManager: BackyardClientManager) : ShopDataSource {
    @Throws(UnexpectedResponseException::class)
    override suspend fun searchShopFromKeyword(keyword: String, inBoundingBox: String, latitude: Double?, longitude: Double?, page: Int, perPage: Int, fields: String?, imageRequestConfigs: List<ImageRequestConfig>?): List<ShopModel> {
        // searched=1, paging and keyword are always sent, and the optional location, bounding-box
        // and image settings are added to the same Parameter in the apply block.
        val parameter = Parameter()
            .putInt("searched", 1)
            .putInt("page", page)
            .putInt("per_page", perPage)
            .putString("keyword", keyword).apply {
                // A null coordinate leaves its key out entirely; 35.68 is sent as the text
                // "35.68".
                latitude?.run {
                    putString("latitude", this.toString())
                }
                longitude?.run {
                    putString("longitude", this.toString())
                }
                // A blank box such as "" or "  " is skipped rather than sent as an empty filter.
                if (inBoundingBox.isNotBlank()) {
                    putString("in_bounding_box", inBoundingBox)
                }
                // Inside run, this is the list, so this@apply is needed to reach the Parameter
                // being built.
                imageRequestConfigs?.run {
                    imageRequestConfigs.forEach {
                        this@apply.applyImageRequestConfig(it)
                    }
                }
            }
            .putString("shop_category", "normal,white_background")
            .putString("fields", fields)
        // The client is looked up on every call, so a change of active client applies to the next
        // request.
        return clientManager.activeClient()
            .get(V1("bargain_shops"), parameter)
            .use { response ->
                response.throwBackyardErrorFromGson(gson)
                // Both a null body and a null parse result fall through to the
                // UnexpectedResponseException below.
                val responseString = response.body?.string()
                val responseObject: List<ShopEntity>? =
                    responseString?.run {
                        // The anonymous TypeToken subclass keeps the List<ShopEntity> element
                        // type, which erasure would otherwise lose when Gson builds the list.
                        val typeToken = object : TypeToken<List<ShopEntity>>() {}
                        gson.fromJson(responseString, typeToken.type)
                    }

                (responseObject ?: throw UnexpectedResponseException(response)).map {
                    it.toShopModel()
                }
            }
    }

    override suspend fun getShop(shopId: Long, needShopDetail: Boolean, imageRequestConfigs: List<ImageRequestConfig>?): ShopEntity {
        return clientManager.activeClient()
            .get(
                V1("bargain_shops/$shopId"),
                Parameter().apply {
                    // The detail flag adds a top-level field after the logo bracket. With true the
                    // text reads "...logo[__default__,custom],detail,style[...]"; with false the
                    // logo bracket is followed directly by ",style".
                    putString("fields", "__default__,has_products,bargain_pv_reportable,shop_category,service_data,logo[__default__,custom]${ if (needShopDetail) ",detail" else ""},style[__default__,cover_photo[custom]],opened_on,renewal,epark_prescription_reservation_url")
                    imageRequestConfigs?.run {
                        imageRequestConfigs.forEach {
                            this@apply.applyImageRequestConfig(it)
                        }
                    }
                }
            ).use { response ->
                response.throwBackyardErrorFromGson(gson)
                val responseString = response.body?.string()
                val responseObject: ShopEntity? =
                    responseString?.run {
                        val typeToken = object : TypeToken<ShopEntity>() {}
                        gson.fromJson(responseString, typeToken.type)
                    }
                responseObject ?: throw UnexpectedResponseException(response)
            }
    }

    /**
     * A one-page location search with no keyword, paging or image settings. It uses the same
     * normal and white_background categories as the keyword search.
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun searchFromLocationWithWhiteBackground(latitude: Double, longitude: Double, fields: String?): List<ShopModel> {
        return clientManager.activeClient()
            .get(
                V1("bargain_shops"),
                Parameter()
                    .putInt("searched", 1)
                    .putString("shop_category", "normal,white_background")
                    .putString("latitude", latitude.toString())
                    .putString("longitude", longitude.toString())
                    .putString("fields", fields)
            )
            .use { response ->
                response.throwBackyardErrorFromGson(gson)
                val responseString = response.body?.string()
                val responseObject: List<ShopEntity>? =
                    responseString?.run {
                        val typeToken = object : TypeToken<List<ShopEntity>>() {}
                        gson.fromJson(responseString, typeToken.type)
                    }
                (responseObject ?: throw UnexpectedResponseException(response)).map {
                    it.toShopModel()
                }
            }
    }

    /**
     * Recommendation mode is chosen by recommended=1 with a zip code. Only the normal category is
     * requested here, unlike the location and keyword searches.
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun searchRecommendedShopFromZipCode(zipCode: String, fields: String?): List<ShopModel> {
        return clientManager.activeClient()
            .get(
                V1("bargain_shops"),
                Parameter()
                    .putInt("recommended", 1)
                    .putString("zip_code", zipCode)
                    .putString("shop_category", "normal")
                    .putString("fields", fields)
            )
            .use { response ->
                response.throwBackyardErrorFromGson(gson)
                val responseString = response.body?.string()
                val responseObject: List<ShopEntity>? =
                    responseString?.run {
                        val typeToken = object : TypeToken<List<ShopEntity>>() {}
                        gson.fromJson(responseString, typeToken.type)
                    }
                (responseObject ?: throw UnexpectedResponseException(response)).map {
                    it.toShopModel()
                }
            }
    }
}
