/*
 * Holds seven Gson-read flags, one per weekday, keyed by lower-case English day names.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, its instances compare by identity, not by their
 * flags.
 */
class NotificationWeekSettingEntity(
  @SerializedName("friday") val friday: Boolean,
  @SerializedName("monday") val monday: Boolean,
  @SerializedName("saturday") val saturday: Boolean,
  @SerializedName("sunday") val sunday: Boolean,
  @SerializedName("thursday") val thursday: Boolean,
  @SerializedName("tuesday") val tuesday: Boolean,
  @SerializedName("wednesday") val wednesday: Boolean
)
