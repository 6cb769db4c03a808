/*
 * Talks to the backyard API for the user's my-area data: it lists the registered areas and
 * registers a coordinate either as an estimated area or as a user area. Each call takes the
 * currently active client from BackyardClientManager and asks BackyardPathConverter for the
 * endpoint path. It then sends the request and decodes the body string with kotlinx.serialization
 * Json. The response is closed by use once its body has been read, and a missing body becomes
 * UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.myarea

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.EstimatedMyAreaRegistrationResponseEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.FetchMyAreasResponseEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.UserMyAreaEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException

import kotlinx.serialization.json.Json

import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class MyAreaApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter
) : MyAreaDataSource {

    override suspend fun fetchMyAreas(): FetchMyAreasResponseEntity {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildMyAreasPath()
        return client.get(path).use { response ->
            response.throwBackyardErrorFromJson(json)
            val stringBody = response.body?.string() ?: throw UnexpectedResponseException(response)
            json.decodeFromString<FetchMyAreasResponseEntity>(stringBody)
        }
    }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun registerEstimatedMyArea(
        latitude: Double,
        longitude: Double
    ): Pair<EstimatedMyAreaRegistrationResponseEntity, Int> {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildWalkthroughMyAreaRegistrationsPath(latitude, longitude)
        // The latitude and longitude go in the path, so the POST carries only an empty JSON object
        // as its body.
        val body = "{}".toRequestBody()
        // No backyard error check runs here: the body is decoded whatever the status, and the
        // status code is returned beside it for the caller to read.
        return client.post(path, body).use { response ->
            val stringBody = response.body?.string() ?: throw UnexpectedResponseException(response)
            // Pairs the decoded entity with the HTTP status code.
            (json.decodeFromString<EstimatedMyAreaRegistrationResponseEntity>(stringBody) to response.code)
        }
    }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    override suspend fun registerUserMyArea(
        latitude: Double,
        longitude: Double
    ): UserMyAreaEntity {
        val client = clientManager.activeClient()
        val path = backyardPathConverter.buildUserMyAreaRegistrationsPath(latitude, longitude)
        // Same empty JSON object body as in registerEstimatedMyArea; the coordinates are again
        // carried by the path.
        val body = "{}".toRequestBody()
        return client.post(path, body).use { response ->
            val stringBody = response.body?.string() ?: throw UnexpectedResponseException(response)
            // A body whose JSON does not match UserMyAreaEntity makes decodeFromString throw a
            // SerializationException.
            json.decodeFromString<UserMyAreaEntity>(stringBody)
        }
    }
}
