/*
 * Creates a device guest account on the server through the active Backyard client and decodes the
 * returned auth data. Only createUser does work here. The id and token members throw
 * UnsupportedOperationException, so callers pair this source with the local one, which stores the
 * result through saveAuth.
 */
package jp.co.zenvera.android.bargain.data.source.user.deviceguest

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthData
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class DeviceGuestUserApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val config: Config,
) : DeviceGuestUserDataSource {

    companion object {
        /**
         * Content type for the form-encoded request body. Parsing this fixed literal yields a
         * media type, so the non-null assertion holds.
         */
        val formMediaType = "application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull()!!
    }

    override val id: Long
        get() = throw UnsupportedOperationException()

    override fun getToken(): String {
        throw UnsupportedOperationException()
    }

    override fun clearToken() {
        throw UnsupportedOperationException()
    }

    override fun hasToken(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun saveAuth(auth: DeviceGuestAuthData) {
        throw UnsupportedOperationException()
    }

    /**
     * Posts with_installed_at=1 to the V1 device_guests path. throwBackyardErrorFromJson inspects
     * the response before the body is decoded. A missing body raises UnexpectedResponseException,
     * and use closes the response on every exit path.
     */
    override suspend fun createUser(): DeviceGuestAuthData {
        val client = clientManager.activeClient()

        val response = client.post(
            path = V1("device_guests"),
            body = Parameter()
                .add("with_installed_at", 1)
                .build()
                .toRequestBody(formMediaType)
        )

        response.use {
            response.throwBackyardErrorFromJson(json)
            return json.decodeFromString<DeviceGuestAuthData>(
                response.body?.string()
                    ?: throw UnexpectedResponseException(response)
            )
        }
    }

}
