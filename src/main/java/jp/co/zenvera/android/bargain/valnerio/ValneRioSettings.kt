package jp.co.zenvera.android.bargain.valnerio

import android.app.Application
import android.app.NotificationChannel
import android.os.Bundle

import jp.valnerio.manager.BbManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's hold on the ValneRio SDK ([BbManager]). Until [initialize] has run, every call does
 * nothing, except that the location notification choice is kept and handed on at [initialize].
 */
internal class ValneRioSettings private constructor(
    private val launcherIcon: Int,
    private var allowedLocationNotification: Boolean
) {

    private var bbManager: BbManager? = null

    /**
     * Sets up the SDK's notifications and starts it with the app's key. The SDK registers a process
     * lifecycle observer, which must be done on the main thread.
     */
    suspend fun initialize(application: Application, notificationChannel: NotificationChannel?) =
        withContext(Dispatchers.Main) {
            val manager = BbManager.getInstance(application)
            manager.setNotificationSmallIconResId(launcherIcon)
            if (notificationChannel != null) {
                manager.setNotificationChannel(notificationChannel)
            } else {
                manager.createNotificationChannel()
            }
            manager.isAutoNotifyBeaconContent = allowedLocationNotification
            manager.initialize(API_KEY)
            bbManager = manager
        }

    fun setExtraInfo(deviceGuestId: String, zenveraUserId: String) {
        bbManager?.setExtraInfo(deviceGuestId, zenveraUserId)
    }

    fun startMonitoring(notificationChannel: NotificationChannel?) {
        val manager = bbManager ?: return
        if (notificationChannel != null) {
            manager.setNotificationChannel(notificationChannel)
        }
        manager.startMonitoring()
    }

    fun stopMonitoring() {
        bbManager?.stopMonitoring()
    }

    /** Whether the SDK itself notifies the contents of the beacons it finds. */
    fun setAllowedLocationNotification(allowed: Boolean) {
        allowedLocationNotification = allowed
        bbManager?.isAutoNotifyBeaconContent = allowed
    }

    fun isBbRemoteMessage(remoteMessage: Map<String, String>): Boolean =
        bbManager?.isBBRemoteMessageData(remoteMessage) ?: false

    fun handleRemoteMessage(remoteMessage: Map<String, String>) {
        bbManager?.onReceiveRemoteMessageData(remoteMessage)
    }

    fun handleNotificationIntentExtras(extras: Bundle) {
        bbManager?.onReceiveNotificationIntentExtras(extras)
    }

    fun registerFcmToken(token: String) {
        bbManager?.registerFcmToken(token)
    }

    companion object {
        /** Placeholder: the app's key for the SDK server is not part of this tree. */
        private const val API_KEY = "YOUR_VALNERIO_API_KEY"

        private var instance: ValneRioSettings? = null

        /** One instance for the process; a later call updates its location notification choice. */
        @Synchronized
        fun getOrCreate(launcherIcon: Int, allowedLocationNotification: Boolean): ValneRioSettings =
            instance?.also { it.setAllowedLocationNotification(allowedLocationNotification) }
                ?: ValneRioSettings(launcherIcon, allowedLocationNotification).also { instance = it }
    }
}
