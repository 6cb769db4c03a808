/*
 * Adapts ValneRioConfigure onto a ValneRioSettings object that initialize builds and keeps in
 * settings. Initialize reads the location-notification preference, builds the settings, applies
 * the notification channel, passes the guest or user id, then starts or stops monitoring by
 * location grant. Other public methods forward through settings?., so before initialize they do
 * nothing. A mutex and the initialized flag stop a second setup once one succeeds.
 */
package jp.co.zenvera.android.bargain.valnerio

import android.app.Application
import android.app.NotificationChannel
import android.os.Bundle

import javax.inject.Inject

import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.common.extension.notificationManager

import kotlinx.coroutines.sync.Mutex

import timber.log.Timber

internal class ValneRioConfigureImpl @Inject constructor(
    private val application: Application,
    private val locationSettings: LocationSettings,
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val zenveraUserRepository: ZenveraUserRepository,
    private val deviceGuestUserRepository: DeviceGuestUserRepository
) : ValneRioConfigure {

    /**
     * Null until initialize assigns it; each forwarding call below does nothing while it is null.
     */
    private var settings: ValneRioSettings? = null
    /**
     * Set only after the whole setup succeeds, so a failed initialize is retried on the next call.
     */
    private var initialized = false
    private val mutex = Mutex()

    /**
     * Turns any repository exception into null, so callers can tell an unknown value from an
     * explicit true or false.
     */
    private suspend fun getLocationNotificationSetting(): Boolean? {
        return try {
            notificationSettingsRepository.getLocationNotificationSetting()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * A null id, or one with no matching channel, yields null, which is handed on to settings as
     * is.
     */
    private fun getNotificationChannel(notificationChannelId: String?): NotificationChannel? {
        return if (notificationChannelId != null) {
            application.notificationManager.getNotificationChannel(
                notificationChannelId
            )
        } else null
    }

    private val logger: Timber.Tree
        get() = Timber.tag("ValneRioConfigureImpl")

    private suspend fun updateNotificationChannelSettings(
        notificationChannelId: String?
    ) = settings?.initialize(
        application,
        getNotificationChannel(notificationChannelId)
    )

    /**
     * With a current user, userId becomes the string form of getUserSettings() and guestId keeps
     * its placeholder; otherwise guestId is the device guest id, e.g. 42 gives "42".
     */
    private suspend fun setIdInfo() {
        var guestId = "NO_DEVICE_GUEST_ID"
        var userId = "NO_ZENVERA_USER_ID"

        if (!zenveraUserRepository.hasCurrentUser()) {
            // an id of 0 is treated as missing
            guestId = deviceGuestUserRepository.id.takeIf { it != 0L }?.toString() ?: guestId
        } else {
            userId = zenveraUserRepository.getUserSettings().toString()
        }
        logger.d("execute setExtraInfo guestId: $guestId, userId: $userId")
        settings?.setExtraInfo(guestId, userId)
    }

    override fun release() {
        settings?.stopMonitoring()
    }

    override suspend fun onLocationNotificationSettingChanged() {
        // A failed read skips the update, leaving settings with the value it already had.
        getLocationNotificationSetting()?.let {
            logger.d("on changed location notification setting: $it")
            settings?.setAllowedLocationNotification(it)
        }
    }

    override fun handleRemoteMessage(remoteMessage: Map<String, String>) {
        settings?.handleRemoteMessage(remoteMessage)
    }

    override fun canHandleRemoteMessage(remoteMessage: Map<String, String>): Boolean {
        // Returns false until initialize has assigned settings.
        return settings?.isBbRemoteMessage(remoteMessage) ?: false
    }

    override fun updateLocationNotification(notificationChannelId: String?) {
        // Without fine grant for BEACON_BANK, monitoring is stopped rather than just not started.
        if (locationSettings.hasFineGrant(LocationRequestVersion.BEACON_BANK)) {
            settings?.startMonitoring(getNotificationChannel(notificationChannelId))
        } else {
            release()
        }
    }

    override fun handleNotificationExtras(extras: Bundle) {
        settings?.handleNotificationIntentExtras(extras)
    }

    override suspend fun initialize(
        launcherIcon: Int,
        notificationChannelId: String?
    ) {
        // Serialises initialize so two coroutines cannot both pass the initialized check and build
        // settings twice.
        mutex.lock()
        try {
            if (initialized) {
                logger.d("Initialized.")
                return
            }
            try {
                // A missing or failed setting defaults to disabled.
                val locationNotificationEnabled =
                    getLocationNotificationSetting() ?: false

                // Assigned before the next three calls because each acts through settings and
                // would otherwise do nothing.
                settings =
                    ValneRioSettings.getOrCreate(
                        launcherIcon,
                        locationNotificationEnabled
                    )

                updateNotificationChannelSettings(notificationChannelId)
                setIdInfo()
                updateLocationNotification(notificationChannelId)

                initialized = true
                logger.d("Succeeded of initialize.")
            } catch (e: Throwable) {
                logger.d("Failed of initialize.")
                logger.d(e)
            }
        } finally {
            mutex.unlock()
        }
    }

    override fun setToken(token: String) {
        settings?.registerFcmToken(token)
    }
}
