/*
 * Defines access to the device guest user, covering its id, token, observable state, clearing and
 * on-demand creation.
 */
package jp.co.zenvera.android.bargain.data.repository.user.deviceguest

import kotlinx.coroutines.flow.Flow

/**
 * 端末ゲストユーザーを管理するレポジトリです.
 */
interface DeviceGuestUserRepository {
    val id: Long
    fun getToken(): String
    fun clear()

    fun observeUser(): Flow<DeviceGuest?>

    suspend fun createUserIfNeeded()
}
