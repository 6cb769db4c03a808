/*
 * Performs a login in one of two orders, depending on whether it comes from the walkthrough. The
 * walkthrough path logs in first, then syncs the device and enables all notification settings. The
 * other path fetches settings first, then deletes the notification token, clears the old login
 * state and logs in, inside a block that ignores cancellation. On any exception, partial state is
 * undone and the exception is rethrown.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import jp.co.zenvera.android.bargain.core.android.util.LoginHelper
import jp.co.zenvera.android.bargain.data.repository.firebase.FirebaseUserRepository
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.usecase.notificationsettings.EnableAllNotificationSettingsUseCase
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LoginUseCase @Inject internal constructor(
    private val loginHelper: LoginHelper,
    private val firebaseUserRepository: FirebaseUserRepository,
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val zenveraUserRepository: ZenveraUserRepository,
    @VersionCode private val versionCode: Int,
    @ZenveraUser private val zenveraUserAccessTokenContainer: BackyardAccessTokenContainer,
    private val clearLoginUserStateUseCase: ClearLoginUserStateUseCase,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val enableAllNotificationSettingsUseCase: EnableAllNotificationSettingsUseCase
) {
    /**
     * Returns nothing; callers see either completion or the original exception after the rollback
     * in the catch block.
     */
    suspend operator fun invoke(loginUserId: Long, isFromWalkThrough: Boolean) {

        try {
            if (isFromWalkThrough) {
                // Here the login happens before the Firebase fetch, so any later failure leaves a
                // login that the catch block must clear.
                loginHelper.login(loginUserId)
            }
            // Both branches pass this Firebase user id to the notification settings repository.
            val firebaseUserId = firebaseUserRepository.fetchUser()
            if (isFromWalkThrough) {
                notificationSettingsRepository.syncDevice(firebaseUserId, versionCode)
                enableAllNotificationSettingsUseCase()
                WalkThroughInitialData.isAlreadyShowWalkThrough = true
                WalkthroughLog.logCompleted()
            } else {
                // Settings are fetched for the new loginUserId before any login state is cleared;
                // a null result skips token deletion below.
                val notificationSettings = notificationSettingsRepository
                    .fetchSettings(
                        firebaseUserId = firebaseUserId,
                        osVersionCode = versionCode,
                        loginUserId = loginUserId
                    )
                // These steps must finish even if the caller is cancelled
                withContext(NonCancellable) {
                    notificationSettings?.let { zenveraUserRepository.deleteNotificationToken(it, loginUserId) }
                    // Clearing with Timing.Login runs before the login call below, so the new user
                    // is set only after the old state is gone.
                    clearLoginUserStateUseCase(ClearLoginUserStateUseCase.Timing.Login)
                    loginHelper.login(loginUserId)
                }
            }
        } catch (e: Exception) {
            // The walkthrough path may already have logged in at its first step, so it clears that
            // login; the other path resets the access token instead.
            if (!isFromWalkThrough) {
                // Reset zenvera access token
                zenveraUserAccessTokenContainer.reset()
            } else {
                // Clear the login user when login failed from the walk through
                loginHelper.clearLoginUser()
            }
            throw e
        }
    }
}
