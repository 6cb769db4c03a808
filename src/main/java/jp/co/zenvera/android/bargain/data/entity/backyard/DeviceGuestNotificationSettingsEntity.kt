/*
 * Gson wrapper that reads the JSON configurations object into platformSettings.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class DeviceGuestNotificationSettingsEntity(

    @SerializedName("configurations")
    val platformSettings: NotificationPlatformSettingsEntity
)
