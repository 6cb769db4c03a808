/*
 * Records tie-up leaflet events under "tieup_leaflet", with one companion method for each action
 * string: "imp", "link_click" and "in_view". Each call builds and sends a new record. hasLinkUrl
 * is set only for impressions and timeOnView only for in-view events; otherwise each stays at its
 * null default.
 */
package jp.co.zenvera.android.bargain.log.log.leaflet

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class TieupLeafletLog private constructor(
    @SerializedName("action") private val action: String,
    @SerializedName("campaign_id") private val campaignId: Long,
    @SerializedName("slot_id") private val slotId: Long,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("delivery_plan_id") private val deliveryPlanId: Long?,
    @SerializedName("has_link_url") private val hasLinkUrl: Boolean? = null,
    @SerializedName("time_on_view") private val timeOnView: Long? = null,
) : ZenveraMobileAppLog("tieup_leaflet") {

    companion object {
        fun logImpression(campaignId: Long, slotId: Long, shopId: Long, deliveryPlanId: Long?, hasLinkUrl: Boolean) {
            TieupLeafletLog(
                    action = "imp",
                    campaignId = campaignId,
                    slotId = slotId,
                    shopId = shopId,
                    deliveryPlanId = deliveryPlanId,
                    hasLinkUrl = hasLinkUrl,
            ).send()
        }

        /**
         * Unlike the other two methods, this one takes a non-null deliveryPlanId, so a link click
         * can't be logged without a plan id, even though the field itself is nullable.
         */
        fun logLinkClick(campaignId: Long, slotId: Long, shopId: Long, deliveryPlanId: Long) {
            TieupLeafletLog(
                    action = "link_click",
                    campaignId = campaignId,
                    slotId = slotId,
                    shopId = shopId,
                    deliveryPlanId = deliveryPlanId,
            ).send()
        }

        /**
         * timeOnView is passed through unchanged, so its unit is whatever the caller measures.
         */
        fun logInView(campaignId: Long, slotId: Long, shopId: Long, deliveryPlanId: Long?, timeOnView: Long) {
            TieupLeafletLog(
                    action = "in_view",
                    campaignId = campaignId,
                    slotId = slotId,
                    shopId = shopId,
                    deliveryPlanId = deliveryPlanId,
                    timeOnView = timeOnView,
            ).send()
        }
    }
}
