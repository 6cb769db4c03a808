package jp.co.zenvera.android.bargain.log.log.leafletviewer

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

class AdAreaTargetingLog private constructor(
    @SerializedName("post_plan_id")
    private val postPlanId: Long,
    @SerializedName("image_id")
    private val imageId: Long,
    @SerializedName("advertiser_id")
    private val advertiserId: Long,
    @SerializedName("product_id")
    private val productId: String,
) : BargainLog {

    /**
     * Sent as a body field rather than through ZenveraMobileAppLog, so every instance carries this
     * fixed table and event.
     */
    @SerializedName("table_name")
    private val tableName = "ad_area_targeting"

    @SerializedName("event")
    private val event = "view"

    companion object {

        /**
         * 広告エリアターゲティングの表示ログ
         * @param postPlanId　ポストプランID
         * @param imageId 画像ID
         * @param advertiserId 広告提供企業ID
         * @param productId 商品ID
         */
        fun logAdAreaTargeting(
            postPlanId: Long,
            imageId: Long,
            advertiserId: Long,
            productId: String
        ) {
            // Arguments are positional and the first three are Long IDs, so swapping them still
            // compiles.
            AdAreaTargetingLog(
                postPlanId,
                imageId,
                advertiserId,
                productId
            ).send()
        }
    }
}
