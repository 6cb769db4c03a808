/*
 * Adds a nullable PR leaflet delivery plan id and a top_priority flag to ShopSummaryEntity.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class ProductAvailableShopEntity(
  @SerializedName("pr_leaflet_delivery_plan_id") val prLeafletId: String?,
  @SerializedName("top_priority") val topPriority: Boolean
): ShopSummaryEntity()
