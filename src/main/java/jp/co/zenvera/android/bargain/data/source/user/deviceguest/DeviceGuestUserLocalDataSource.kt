/*
 * Delegates id, token reads, clearing and saving to DeviceGuestTokenContainer, so auth obtained
 * from the API source can be kept here. createUser itself throws UnsupportedOperationException.
 */
package jp.co.zenvera.android.bargain.data.source.user.deviceguest

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthData
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import javax.inject.Inject

class DeviceGuestUserLocalDataSource @Inject constructor(
    private val tokenContainer: DeviceGuestTokenContainer
) : DeviceGuestUserDataSource {

    override val id: Long
        get() = tokenContainer.id

    override fun getToken(): String = tokenContainer.token

    override fun clearToken() = tokenContainer.clear()

    /**
     * Any non-empty token counts as present, because the container's token is compared directly
     * against the empty string.
     */
    override fun hasToken(): Boolean {
        return tokenContainer.token != ""
    }

    override fun saveAuth(auth: DeviceGuestAuthData) {
        tokenContainer.save(auth)
    }

    override suspend fun createUser(): DeviceGuestAuthData {
        throw UnsupportedOperationException()
    }
}
