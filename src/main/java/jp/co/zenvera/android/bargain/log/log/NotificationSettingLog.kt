/*
 * Reports whether notifications are enabled, together with the channel ids as one string, sent
 * through the ZenveraAndroidLog base class.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraAndroidLog

class NotificationSettingLog private constructor(
    @SerializedName("enabled")
    private val isEnabled: Boolean,

    @SerializedName("channel_ids")
    private val channelIds: String
) : ZenveraAndroidLog() {

    companion object {
        fun logSetting(areNotificationsEnabled: Boolean, channelIds: String) =
            NotificationSettingLog(areNotificationsEnabled, channelIds).send()
    }

    private val event: String = "notification_setting"
}
