/*
 * Keeps the device guest user in a state flow backed by locally stored credentials. Local storage
 * supplies the id and token, while the remote source only creates users. The state starts from
 * whether a token is stored, and clear and createUserIfNeeded keep it in step with storage.
 */
package jp.co.zenvera.android.bargain.data.repository.user.deviceguest

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceGuestUserRepositoryImpl @Inject constructor(
    @Local private val localDataSource: DeviceGuestUserDataSource,
    @Remote private val remoteDataSource: DeviceGuestUserDataSource,
) : DeviceGuestUserRepository {
    override val id: Long
        get() = localDataSource.id

    private val guestState = MutableStateFlow<DeviceGuest?>(value = null)

    init {
        // Seeds the state at construction, so observers see an existing guest without calling
        // createUserIfNeeded.
        if (localDataSource.hasToken()) {
            guestState.tryEmit(
                DeviceGuest(localDataSource.id)
            )
        }
    }

    override fun getToken(): String {
        return localDataSource.getToken()
    }

    override fun clear() {
        localDataSource.clearToken()
        guestState.value = null
    }

    override fun observeUser(): Flow<DeviceGuest?> = guestState.asStateFlow()

    override suspend fun createUserIfNeeded() {
        // Credentials are saved before the emit, so a collector reacting to the new guest can
        // already read its token.
        if (localDataSource.hasToken()) return

        val user = remoteDataSource.createUser()
        localDataSource.saveAuth(auth = user)
        guestState.emit(DeviceGuest(userId = user.id))
    }
}
