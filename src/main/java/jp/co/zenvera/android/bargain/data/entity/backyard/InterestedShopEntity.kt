/*
 * Maps the bargain_shop_id key to shopId and keeps the shop's rank beside it.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class InterestedShopEntity(
  @SerializedName("bargain_shop_id") val shopId: Long,
  @SerializedName("rank") val rank: Int
)
