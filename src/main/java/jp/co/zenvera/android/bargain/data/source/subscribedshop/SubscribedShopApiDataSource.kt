/*
 * Talks to the backyard API about a user's shop subscriptions: listing them, subscribing by shop,
 * by chain or by recommendation, and deleting a subscription. Each call takes the active client
 * from BackyardClientManager, builds a path through BackyardPathConverter or V1, sends the request
 * and closes the response inside use. Lists are parsed with Gson. The single subscription that
 * subscribeChain and registerShop create goes through parseSubscribedShopResponse and kotlinx
 * Json. The Flow, LiveData, save, replace and sync members throw UnsupportedOperationException
 * here.
 */
package jp.co.zenvera.android.bargain.data.source.subscribedshop

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.entity.PantryErrorEntity
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.SubscribedShopsEntity
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionDuplicateException
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.garage.GarageClient
import jp.co.zenvera.android.garage.Parameter
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import timber.log.Timber
import javax.inject.Inject

class SubscribedShopApiDataSource @Inject constructor(
    private val gson: Gson,
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
    private val deviceGuestTokenContainer: DeviceGuestTokenContainer
) : SubscribedShopDataSource {

    override fun observeSubscribedShops() : Flow<List<SubscribedShopEntity>> {
        throw UnsupportedOperationException()
    }

    override fun saveSubscribedShop(subscribedShop: SubscribedShopEntity) {
        throw UnsupportedOperationException()
    }

    override fun replaceSubscribedShops(newList: List<SubscribedShopEntity>) {
        throw UnsupportedOperationException()
    }

    override fun getSubscribedShopsLiveData(): MutableLiveData<List<SubscribedShopEntity>?> {
        throw UnsupportedOperationException()
    }

    override suspend fun syncSubscribedShops() {
        throw UnsupportedOperationException()
    }

    /**
     * Fetches the full subscription list: fields selects the response fields, and each image
     * config adds its own parameters when the list is non-null. Backyard errors are thrown first,
     * and a missing body or a null Gson result becomes UnexpectedResponseException.
     */
    private suspend fun fetchSubscribedShops(imageRequestConfigs: List<ImageRequestConfig>?, fields: String): List<SubscribedShopEntity> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildShopSubscriptionsPath()
        val parameter = Parameter().apply {
            put("fields", fields)
            imageRequestConfigs?.forEach { applyImageRequestConfig(it) }
        }

        return client.get(path, parameter).use {
            it.throwBackyardErrorFromGson(gson)
            // A TypeToken keeps the List element type, which a plain class literal would lose to
            // erasure, so Gson builds SubscribedShopEntity items.
            val type = object : TypeToken<List<SubscribedShopEntity>>() {}.type
            it.body?.string()?.let { jsonString -> gson.fromJson<List<SubscribedShopEntity>>(jsonString, type) }
                ?: throw UnexpectedResponseException(it)
        }
    }

    override suspend fun getSubscribedShops(imageRequestConfigs: List<ImageRequestConfig>?) =
        fetchSubscribedShops(imageRequestConfigs, SubscribedShopDataSource.queryFields)

    override suspend fun unregisterShopById(subscribedId: Int) {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildShopSubscriptionPath(subscribedId)
        // Deleting an already-removed subscription is not an error here: error code 13 or HTTP 404
        // is only logged, while any other BackyardErrorException reaches the caller.
        client.delete(path).use {
            try {
                it.throwBackyardErrorFromGson(gson)
            } catch (e: BackyardErrorException) {
                if (e.errorCode == 13 || e.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    // エラーコード13または404の場合はログのみ出力する
                    Timber.tag(javaClass.simpleName).d(e)
                } else {
                    throw e
                }
            }
        }
    }

    @Throws(BackyardErrorException::class)
    override suspend fun unregisterShop(subscribedShop: SubscribedShopEntity) {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildShopSubscriptionPath(subscribedShop.subscribedId)
        // Same tolerance as unregisterShopById, keyed by the entity's subscribedId.
        client.delete(path).use {
            try {
                it.throwBackyardErrorFromGson(gson)
            } catch (e: BackyardErrorException) {
                if (e.errorCode == 13 || e.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    // エラーコード13または404の場合はログのみ出力する
                    Timber.tag(javaClass.simpleName).d(e)
                } else {
                    throw e
                }
            }
        }
    }

    /**
     * Posts a body such as {"bargain_chain_id": 42} with queryFields in the path.
     * parseSubscribedShopResponse turns the reply into the created entity or a typed exception.
     */
    override suspend fun subscribeChain(chainId: Long): SubscribedShopEntity {
        val rawBody = JsonObject().apply {
            addProperty("bargain_chain_id", chainId)
        }.toString()

        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildShopSubscriptionsByChainPath(SubscribedShopDataSource.queryFields)
        val body = rawBody.toRequestBody(GarageClient.jsonMediaType)

        return parseSubscribedShopResponse(client.post(path, body))
    }

    /**
     * Same flow as subscribeChain, but keyed by bargain_shop_id and sent to the shop subscription
     * fields path.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    override suspend fun registerShop(shopId: Long): SubscribedShopEntity {
        val rawBody = JsonObject().apply {
            addProperty("bargain_shop_id", shopId)
        }.toString()

        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildShopSubscriptionsFieldsPath(SubscribedShopDataSource.queryFields)
        val body = rawBody.toRequestBody(GarageClient.jsonMediaType)

        return parseSubscribedShopResponse(
            client.post(path, body)
        )
    }

    /**
     * Consumes and closes the response. A 503 is handed to throwBackyardErrorFromGson. Only 201
     * counts as success and is decoded with kotlinx Json; every other status is decoded as
     * PantryErrorEntity to choose the exception.
     */
    private fun parseSubscribedShopResponse(response: Response): SubscribedShopEntity {
        return response.use {
            if (it.code == HttpURLConnection.HTTP_UNAVAILABLE) {
                // 503の場合はバックヤードのエラーとして扱う
                it.throwBackyardErrorFromGson(gson)
            }
            // The body can be read only once, so it is kept as a string for both the success
            // branch and the error branch. No body at all means UnexpectedResponseException.
            val jsonString = it.body?.string() ?: throw UnexpectedResponseException(it)

            when (it.code) {
                HttpURLConnection.HTTP_CREATED -> {
                    json.decodeFromString(SubscribedShopEntity.serializer(), jsonString)
                }
                else -> {
                    val errorCode = json.decodeFromString(PantryErrorEntity.serializer(), jsonString).errorCode
                    // Error code 38 maps to BargainShopSubscriptionOverMaxSizeException whatever
                    // the status. Code 20 maps to BargainShopSubscriptionDuplicateException only
                    // with status 422, so code 20 with status 409 gives a plain Exception, as does
                    // any other code.
                    throw when (errorCode) {
                        38 -> BargainShopSubscriptionOverMaxSizeException()
                        20 -> {
                            when (it.code) {
                                422 -> BargainShopSubscriptionDuplicateException()
                                else -> Exception()
                            }
                        }
                        else -> Exception()
                    }
                }
            }
        }
    }

    // バックヤードAPIでおすすめショップのフォロー処理を行う
    @Throws(UnknownDeviceGuestTokenException::class, UnexpectedResponseException::class)
    suspend fun subscribeRecommendedShops(
        latitude: Double,
        longitude: Double,
        interestedShopIds: List<Long>?
    ): List<SubscribedShopEntity> {
        // Latitude and longitude are always sent. interested_shop_ids is left out entirely when
        // null, and an empty list is sent as [].
        val body = JsonObject().apply {
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
            if (interestedShopIds != null) {
                add("interested_shop_ids", gson.toJsonTree(interestedShopIds))
            }
        }.toString()
        val token = deviceGuestTokenContainer.token

        // The device guest token is part of the URL, so an empty one is rejected before any
        // request is made.
        if (token == "") {
            throw UnknownDeviceGuestTokenException("recommended_shop_subscriptions")
        }

        val client = clientManager.activeClient()
        // Unlike the list endpoint, the fields selector nests queryFields inside
        // subscriptions[__default__,...], and the reply is parsed as a SubscribedShopsEntity
        // wrapper rather than a bare list.
        val path = V1("device_guests/$token/recommended_shop_subscriptions?fields=subscriptions[__default__,${SubscribedShopDataSource.queryFields}]")
        val requestBody = body.toRequestBody(GarageClient.jsonMediaType)

        return  client.post(path, requestBody).use {
            it.throwBackyardErrorFromGson(gson)
            // After backyard errors are checked, a missing body, a null parse result or a null
            // subscribedShops all end in UnexpectedResponseException.
            val result = it.body?.string()?.let { jsonString -> gson.fromJson(jsonString, SubscribedShopsEntity::class.java) }
            result?.subscribedShops ?: throw UnexpectedResponseException(it)
        }
    }
}
