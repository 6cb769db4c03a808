/*
 * Pairs the notification settings read from the android_zenvera and ios_zenvera keys; only the
 * Android set is public.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class NotificationPlatformSettingsEntity(
  @SerializedName("android_zenvera") val android: NotificationSettingEntity,
  @SerializedName("ios_zenvera") private val ios: NotificationSettingEntity
)
