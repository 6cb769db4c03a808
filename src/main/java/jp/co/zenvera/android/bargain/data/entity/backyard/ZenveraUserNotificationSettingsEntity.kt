/*
 * Wraps the settings read from "configurations". It is not a data class, so equality is by
 * identity.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class ZenveraUserNotificationSettingsEntity(
        @SerializedName("configurations")
        val notificationSetting: NotificationSettingEntity
)
