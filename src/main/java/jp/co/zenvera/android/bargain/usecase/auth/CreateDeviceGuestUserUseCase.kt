/*
 * Sets up a device guest session in three ordered steps: it makes sure a guest user exists, tags
 * Crashlytics reports with that guest id, then clears subscribed shops.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.usecase.subscribedshop.ClearSubscribedShopsUseCase
import javax.inject.Inject

class CreateDeviceGuestUserUseCase @Inject constructor(
    private val clearSubscribedShopsUseCase: ClearSubscribedShopsUseCase,
    private val deviceGuestUserRepository: DeviceGuestUserRepository,
    private val crashlytics: FirebaseCrashlytics
) {

    suspend fun createDeviceGuestUser() {
        deviceGuestUserRepository.createUserIfNeeded()
        // This runs after createUserIfNeeded so that the id read here belongs to the ensured user.
        // The prefix keeps guest ids distinguishable in crash reports.
        crashlytics.setUserId("device_guest_id:${deviceGuestUserRepository.id}")
        // Because this call comes last, a failure in the earlier steps leaves subscribed shops
        // untouched.
        clearSubscribedShopsUseCase.clear(null)
    }
}
