/*
 * Holds Gson-read comment and like flags, both private to this class.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class NotificationShopNowSettingEntity(
  @SerializedName("comment") private val comment: Boolean,
  @SerializedName("like") private val like: Boolean
)
