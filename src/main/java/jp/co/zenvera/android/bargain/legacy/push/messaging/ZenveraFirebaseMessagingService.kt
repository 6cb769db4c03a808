/*
 * Routes each incoming FCM message to exactly one handler. Data that ValneRio accepts goes to it.
 * A "remote_config_update" topic only marks remote config as stale. Any other message is parsed
 * into an FcmPush and passed to ZenveraMessageNotifier, unless it is a ZENVERA_NEWS push the user
 * may not see yet. On token refresh, a coroutine syncs the device with the notification settings
 * repository and then hands the token to ValneRio.
 */
package jp.co.zenvera.android.bargain.legacy.push.messaging

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.legacy.push.ZenveraMessageNotifier
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.preferences.NotificationSettingState
import jp.co.zenvera.android.bargain.preferences.RemoteConfigState
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ZenveraFirebaseMessagingService : Hilt_ZenveraFirebaseMessagingService() {

    @Inject
    lateinit var notificationSettingsRepository: NotificationSettingsRepository

    @Inject
    lateinit var valneRio: ValneRioConfigure

    @Inject
    @JvmField
    @field:VersionCode
    var notificationId = -1

    private val logger
        get() = Timber.tag(ZenveraFirebaseMessagingService::class.java.simpleName)

    override fun onMessageReceived(message: RemoteMessage) {
        // ValneRio is checked first, so a message it can handle is never tested for the remote
        // config topic and never shown as a notification.
        if (valneRio.canHandleRemoteMessage(message.data)) {
            logger.d("beacon bank remote push")
            valneRio.handleRemoteMessage(message.data)
            return
        } else if (message.data["topic"] == "remote_config_update") {
            logger.d("remote config is updated")
            // Only raises the flag; nothing is fetched here and no notification is shown.
            RemoteConfigState.stale = true
            return;
        }

        // Reached only by messages that neither branch above consumed.
        val push = FcmPush(message)
        push.logDebug()

        // ZENVERA_NEWS is only shown after the walkthrough and when the user allows it
        if (push.subCategory == FcmPush.SubCategory.ZENVERA_NEWS &&
            (!WalkThroughInitialData.isAlreadyShowWalkThrough ||
                    !NotificationSettingState.allowedZenveraNews)
        ) {
            // A dropped ZENVERA_NEWS push shows nothing; every other sub-category always reaches
            // the notifier.
            return
        }

        ZenveraMessageNotifier.sendNotification(
            this,
            push,
            notificationId
        )
    }

    override fun onNewToken(token: String) {
        logger.d("Token refreshed!")

        // If syncDevice throws, setToken is skipped for this token; the error is only logged
        // and never retried.
        GlobalScope.launch {
            // syncDevice runs before setToken, so ValneRio gets the token only after the device
            // sync succeeded.
            try {
                notificationSettingsRepository.syncDevice(token, notificationId)
                valneRio.setToken(token)
            } catch (e: Throwable) {
                logger.e(e, "Failed to register push token")
            }
        }
    }
}
