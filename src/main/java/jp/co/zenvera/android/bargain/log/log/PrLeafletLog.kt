/*
 * Builds a pr_leaflet entry from a delivery plan, a shop and a product, and sends it through the
 * send of the PureeLog it implements. The companion send is a named-argument shortcut for the
 * public constructor.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.PureeLog

/**
 * PRチラシのログ送信
 */
class PrLeafletLog(
    @SerializedName("delivery_plan_id")
    private val deliveryPlanId: Long?,
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("product_id")
    private val productId: String
) : PureeLog {
    /**
     * Fixed on every instance, so the table name never comes from the caller. Of the three inputs,
     * only deliveryPlanId may be null.
     */
    @SerializedName("table_name")
    private val tableName: String = "pr_leaflet"

    companion object {
        /**
         * ログ送信
         * @param deliveryPlanId チラシのID
         * @param shopId 店舗ID
         * @param productId 商品ID
         */
        fun send(
            deliveryPlanId: Long?,
            shopId: Long,
            productId: String,
        ) {
            PrLeafletLog(
                deliveryPlanId = deliveryPlanId,
                shopId = shopId,
                productId = productId,
            ).send()
        }
    }
}
