/*
 * Implements the garage Authenticator for a logged-in user. applyAuthHeaders adds a bearer token
 * and three app headers, and reauthenticate inspects a 401 or 403 response to report whether the
 * request was unauthorized. refreshAuth asks AuthApiDataSource to refresh the token held in the
 * container. reauthenticate and refreshAuth share one Mutex, so concurrent failed requests check
 * and refresh the token one at a time rather than each calling the refresh API.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.text.TextUtils
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import jp.co.zenvera.android.bargain.client.entity.PantryErrorEntity
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.preferences.ZenveraUserState
import jp.co.zenvera.android.garage.Authenticator
import jp.co.zenvera.android.garage.GarageError
import jp.co.zenvera.android.garage.GarageRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject

/**
 * Fetches a valid access token and sets it to the request headers.
 *
 * We use mutex to prevent double api call.
 */
class ZenveraUserBackyardAuthenticator @Inject constructor(
        @ZenveraUser private val accessTokenContainer: BackyardAccessTokenContainer,
        private val authApiDataSource: AuthApiDataSource,
        @VersionCode private val versionCode: Int,
        private val json: Json,
) : Authenticator {

    companion object {
        /**
         * The key of X-App-Version-Code header.
         */
        private const val HEADER_KEY_X_APP_VERSION_CODE = "X-App-Version-Code"

        private const val HEADER_VALUE_OS = "android"

        private const val HEADER_KEY_X_APP_OS = "X-App-OS"
    }

    /**
     * Starts unlocked. Because reauthenticate and refreshAuth share it, a token check waits for an
     * ongoing refresh to finish.
     */
    private val mutex = Mutex(locked = false)

    override suspend fun reauthenticate(request: GarageRequest, response: Response): Boolean {
        mutex.withLock {
            var isUnauthorized = false
            when (response.code) {
                401 -> {
                    // Only a token saved more than 5000 ms ago is blanked. A token saved 3000 ms
                    // ago is kept, while one saved 6000 ms ago becomes an empty string. Either way
                    // the 401 is reported as unauthorized.
                    val needsUpdate = (System.currentTimeMillis() - accessTokenContainer.savedAt) > 5000
                    if (needsUpdate) {
                        accessTokenContainer.accessToken = ""
                    }
                    isUnauthorized = true
                }
                403 -> {
                    // peekBody reads up to DeviceGuestAuthenticator.BODY_MAX_BYTE bytes without
                    // consuming the response body, so later readers still see it.
                    val pantryError = json.decodeFromString(PantryErrorEntity.serializer(), response.peekBody(DeviceGuestAuthenticator.BODY_MAX_BYTE).string())
                    // Only error code 96 clears the stored token and counts as unauthorized. Any
                    // other 403 returns false.
                    if (pantryError.errorCode == 96) {
                        accessTokenContainer.clear()
                        isUnauthorized = true
                    }
                }
            }
            return isUnauthorized
        }
    }

    override fun applyAuthHeaders(builder: Request.Builder): Request.Builder {
        // With no token, the builder is returned unchanged and none of the four headers is added.
        if (!TextUtils.isEmpty(accessTokenContainer.accessToken)) {
            // token exists
            builder.header("Authorization", "Bearer ${accessTokenContainer.accessToken}")
            builder.header(HEADER_KEY_X_APP_VERSION_CODE, versionCode.toString())
            builder.header(HEADER_KEY_X_APP_OS, HEADER_VALUE_OS)
            builder.header("X-Use-Zenvera-Auth", "1")
        }
        return builder
    }

    override suspend fun refreshAuth(request: GarageRequest, before: (Request.Builder) -> Request.Builder) {
        mutex.withLock {
            try {
                authApiDataSource.refreshAccessToken(accessTokenContainer)
            } catch (garageError: GarageError) {
                // Only a 401 or 403 marks the user revoked and throws
                // RevokedRefreshTokenException. Any other GarageError is caught here, and
                // refreshAuth returns normally.
                if (garageError.response?.code == 403 || garageError.response?.code == 401) {
                    ZenveraUserState.isRevokedUser = true
                    throw RevokedRefreshTokenException()
                }
            }
        }
    }
}
