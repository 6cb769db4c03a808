package jp.co.zenvera.android.bargain.log.log.leaflet

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * エリアターゲティングチラシ系のログ
 */
class AreaTargetingLeafletLog private constructor(
    @SerializedName("post_plan_id") private val postPlanId: Long?,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("product_id") private val productId: String,
) : BargainLog {

    /**
     * Unlike the ZenveraMobileAppLog subclasses, the table name and event are plain fields
     * serialized with every instance. Every log of this class is a "view".
     */
    @SerializedName("table_name")
    private val tableName = "area_targeting_leaflet"

    @SerializedName("event")
    private val event = "view"

    companion object {

        /**
         * A null postPlanId is passed through unchanged.
         */
        fun logView(postPlanId: Long?, shopId: Long, productId: String) {
            AreaTargetingLeafletLog(
                postPlanId = postPlanId,
                shopId = shopId,
                productId = productId,
            ).send()
        }
    }
}
