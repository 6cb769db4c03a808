/*
 * Contract for device guest auth: stored id and token access, plus createUser, which requests a
 * new guest from the server.
 */
package jp.co.zenvera.android.bargain.data.source.user.deviceguest

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthData

interface DeviceGuestUserDataSource {

    val id: Long

    fun getToken(): String

    fun clearToken()

    fun hasToken(): Boolean

    fun saveAuth(auth: DeviceGuestAuthData)

    suspend fun createUser(): DeviceGuestAuthData
}
