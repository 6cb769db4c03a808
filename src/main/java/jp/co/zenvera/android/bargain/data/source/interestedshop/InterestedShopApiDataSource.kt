/*
 * Reads and writes the user's interested shops through the active backyard client. The GET path
 * parses a JSON list into InterestedShopEntity objects with Gson, and the POST path sends only the
 * shop ids. Both pass the response to throwBackyardErrorFromGson and close it with use.
 */
package jp.co.zenvera.android.bargain.data.source.interestedshop

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.InterestedShopEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.common.extension.withIoContext
import jp.co.zenvera.android.garage.GarageClient
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class InterestedShopApiDataSource @Inject constructor(private val gson: Gson,
                                  private val clientManager: BackyardClientManager,
                                  private val backyardPathConverter: BackyardPathConverter) : InterestedShopDataSource
{

    override suspend fun getInterestedShops(): List<InterestedShopEntity>
    {
        return clientManager.activeClient().get(backyardPathConverter.buildInterestedShopsPath()).use { response ->
            response.throwBackyardErrorFromGson(gson)
            // Gson needs the anonymous TypeToken subclass to keep the List element type at
            // runtime. Without it, the elements would not be built as InterestedShopEntity.
            response.body?.let { body ->
                gson.fromJson<List<InterestedShopEntity>>(
                    body.string(),
                    object : TypeToken<List<InterestedShopEntity>>()
                    {}.type
                )
            } ?: throw UnexpectedResponseException(response)
        }
    }

    // NonCancellable lets the post run to the end even if the caller's coroutine is cancelled
    // partway through. The request itself runs inside withIoContext.
    override suspend fun setInterestedShops(interestedShops: List<InterestedShopEntity>) = withContext(NonCancellable) {
        withIoContext {
            clientManager.activeClient().post(
                backyardPathConverter.buildBargainInterestedShopsPath(),
                JsonObject().apply {
                    // Only ids are sent, so every other entity field is dropped. For example,
                    // shops with ids 3 and 7 give {"bargain_shop_ids":[3,7]}, and an empty list
                    // sends an empty array.
                    add(
                        "bargain_shop_ids",
                        gson.toJsonTree(interestedShops.map { shop ->
                            shop.shopId
                        })
                    )
                }.toString()
                    .toRequestBody(GarageClient.jsonMediaType)
            ).use { response -> response.throwBackyardErrorFromGson(gson) }
        }
    }

}
