package jp.co.zenvera.android.bargain.log.log.leafletviewer

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * モバイルアプリ向けの広告エリアターゲティングログ
 *
 */
class ZenveraMobileAppAdAreaTargetingLog private constructor(
    /**
     * 画像の表示時間 単位：ミリ秒
     */
    @SerializedName("time_on_page")
    private val timeOnPage: Long,
    /**
     * ポストプランID
     */
    @SerializedName("post_plan_id")
    private val postPlanId: Long,
    /**
     * 画像ID
     */
    @SerializedName("image_id")
    private val imageId: Long,
    /**
     * 広告提供企業ID
     */
    @SerializedName("advertiser_id")
    private val advertiserId: Long,
    /**
     * 商品ID
     */
    @SerializedName("product_id")
    private val productId: String,
) : ZenveraMobileAppLog(TABLE_NAME) {

    companion object {
        /**
         * Same table name as AdAreaTargetingLog, but routed through ZenveraMobileAppLog and with
         * time_on_page added.
         */
        private const val TABLE_NAME = "ad_area_targeting"

        /**
         * 広告提供企業のビューアページで画像が表示された時のログ
         *
         * @param timeOnPageMs 画像の表示時間
         * @param postPlanId ポストプランID
         * @param imageId 画像ID
         * @param advertiserId 広告提供企業ID
         * @param productId 商品ID
         */
        fun logAdAreaTargeting(
            timeOnPageMs: Long,
            postPlanId: Long,
            imageId: Long,
            advertiserId: Long,
            productId: String,
        ) {
            // Arguments are positional and the first four are Long; timeOnPageMs is milliseconds,
            // e.g. an image on screen for 1.5 s gives 1500.
            ZenveraMobileAppAdAreaTargetingLog(timeOnPageMs, postPlanId, imageId, advertiserId, productId).send()
        }
    }
}
