/*
 * Holds one tie-up leaflet placement as decoded by kotlinx.serialization: its campaign, slot and
 * delivery plan ids, media, publisher and optional link and caption.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from property names here: redirect_url fills linkUrl and
 * pr_leaflet_delivery_plan_id fills deliveryPlanId; linkUrl and caption default to null.
 */
@Serializable
data class TieupLeafletEntity(
  @SerialName("campaign_id") val campaignId: Long,
  @SerialName("slot_id") val slotId: Long,
  @SerialName("redirect_url") val linkUrl: String? = null,
  val media: MediaEntity,
  val caption: String? = null,
  val publisher: String,
  @SerialName("publisher_logo") val publisherLogo: MediaEntity,
  @SerialName("pr_leaflet_delivery_plan_id") val deliveryPlanId: Long,
)
