/*
 * Resolves the current user id, using the repository's value when it reports a current user and
 * otherwise falling back to the device guest id.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import javax.inject.Inject

class GetUserIdUseCase @Inject constructor(
    private val zenveraUserRepository: ZenveraUserRepository,
    private val deviceGuestUserRepository: DeviceGuestUserRepository
) {
    suspend fun getUserId(): Long {
        // The check runs on every call, so the result follows whichever user exists at that
        // moment.
        return if (zenveraUserRepository.hasCurrentUser()) {
            zenveraUserRepository.getUserSettings()
        } else {
            deviceGuestUserRepository.id
        }
    }
}
