/*
 * Loads one shop's booklets through the backyard client with Gson and maps each entity to the
 * Booklet model. The path embeds the shop id. The query carries the field selection plus image
 * settings from ImageRequestConfig. The response is checked, parsed and closed within one use
 * block.
 */
package jp.co.zenvera.android.bargain.data.source.booklet

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.BookletEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.garage.Parameter
import javax.inject.Inject

class BookletApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager
) : BookletDataSource {

    override suspend fun getBooklets(shopId: Long, imageRequestConfig: ImageRequestConfig): List<Booklet> {
        val client = clientManager.activeClient()
        // Shop id 42 gives the v1 path bargain_shops/42/booklets.
        val params = V1("bargain_shops/$shopId/booklets")
        val parameter = Parameter().add("fields", "__default__,media[custom]")
            .applyImageRequestConfig(imageRequestConfig)
        return client.get(path = params, parameter = parameter)
            .use { response ->
                response.throwBackyardErrorFromGson(gson)
                val body = response.body ?: throw UnexpectedResponseException(response)
                gson.fromJson<List<BookletEntity>>(
                    body.string(),
                    object : TypeToken<List<BookletEntity>>() {}.type
                ).map(::Booklet)
            }
    }
}
