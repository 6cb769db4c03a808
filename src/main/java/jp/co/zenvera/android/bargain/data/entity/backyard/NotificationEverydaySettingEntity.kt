/*
 * Wraps the single everyday flag that Gson reads for one notification setting.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class NotificationEverydaySettingEntity(
  @SerializedName("everyday") val everyday: Boolean
)
