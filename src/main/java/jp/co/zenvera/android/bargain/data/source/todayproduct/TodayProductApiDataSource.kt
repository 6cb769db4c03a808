/*
 * Fetches today's product entries from the backend. getTodayProducts gets the request path from
 * BackyardPathConverter and builds query parameters from the caller's fields string and image
 * configs. It sends a GET through the active client and passes the response to
 * throwBackyardErrorFromGson. It then parses the body with Gson into a list of
 * BargainTodayProductsEntity.
 */
package jp.co.zenvera.android.bargain.data.source.todayproduct

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainTodayProductsEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.garage.Parameter
import javax.inject.Inject

class TodayProductApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) : TodayProductDataSource {
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class,
    )
    override suspend fun getTodayProducts(
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<BargainTodayProductsEntity> {
        // The anonymous TypeToken subclass keeps the List element type at runtime. Gson needs that
        // type to build BargainTodayProductsEntity items instead of untyped maps.
        val type = object : TypeToken<List<BargainTodayProductsEntity>>() {}.type
        return clientManager.activeClient()
            .get(backyardPathConverter.buildTodayProductsPath(), parameter(
                fields = fields,
                imageRequestConfigs = imageRequestConfigs
            )).use { response ->
                response.throwBackyardErrorFromGson(gson)
                // A response without a body throws UnexpectedResponseException.
                val body = response.body?.string() ?: throw UnexpectedResponseException(response)
                // This return leaves getTodayProducts directly from inside the inline use block,
                // and the response is still closed. A body holding JSON null parses to null, which
                // also throws UnexpectedResponseException.
                return gson.fromJson(body, type) ?: throw UnexpectedResponseException(response)
            }
    }

    companion object {
        /**
         * The fields string is passed through unchanged, then each image config is applied in list
         * order.
         */
        private fun parameter(
            fields: String,
            imageRequestConfigs: List<ImageRequestConfig>
        ): Parameter {
            return Parameter().apply {
                addString("fields", fields)
                imageRequestConfigs.forEach {
                    applyImageRequestConfig(it)
                }
            }
        }
    }
}
