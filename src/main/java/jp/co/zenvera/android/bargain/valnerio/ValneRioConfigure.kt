/*
 * Declares what callers use to drive ValneRio: a suspending initialize taking a launcher icon and
 * optional channel id, then token, remote-message, notification-extras and location-notification
 * calls, and release.
 */
package jp.co.zenvera.android.bargain.valnerio

import android.os.Bundle

interface ValneRioConfigure {

    suspend fun initialize(
        launcherIcon: Int,
        notificationChannelId: String?
    )

    fun setToken(token: String)

    fun handleRemoteMessage(remoteMessage: Map<String, String>)
    fun canHandleRemoteMessage(remoteMessage: Map<String, String>): Boolean
    fun handleNotificationExtras(extras: Bundle)
    fun updateLocationNotification(notificationChannelId: String?)
    fun release()
    suspend fun onLocationNotificationSettingChanged()

    companion object {

    }
}
