/*
 * Groups one platform's notification switches as Gson reads them: three time slots, each with
 * per-weekday flags, and four single everyday flags.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

/**
 * The JSON key announcement is read into shopAnnounce, and watchList is private, so no code
 * outside this class can read it.
 */
data class NotificationSettingEntity(
  @SerializedName("morning") val morning: NotificationWeekSettingEntity,
  @SerializedName("evening") val evening: NotificationWeekSettingEntity,
  @SerializedName("night") val night: NotificationWeekSettingEntity,
  @SerializedName("segmented_delivery_coupon") val segmentedDeliveryCoupon: NotificationEverydaySettingEntity,
  @SerializedName("shop_promotion") val shopPromotion: NotificationEverydaySettingEntity,
  @SerializedName("watch_list") private val watchList: NotificationEverydaySettingEntity,
  @SerializedName("announcement") val shopAnnounce: NotificationEverydaySettingEntity
)
