/*
 * Records coupon card activity in a shop's coupon list as events of the "shop_coupon_card_list"
 * log, either a click or an impression. The constructor is private, so the two companion functions
 * are the only way to build an entry, and each one sends it at once.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class ShopCouponListLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("shop_id") private val shopId: Long?,
    @SerializedName("coupon_id") private val couponId: String
) : ZenveraMobileAppLog("shop_coupon_card_list") {

    /**
     * Gson writes these constants as "click" and "imp" through their SerializedName annotations,
     * not as the enum names.
     */
    private enum class Action {
        @SerializedName("click") CLICK, @SerializedName("imp") IMP
    }

    companion object {

        fun logClick(
            shopId: Long?,
            couponId: String
        ) {
            ShopCouponListLog(
                action = Action.CLICK,
                shopId = shopId,
                couponId = couponId
            ).send()
        }

        /**
         * Uses the same fields as logClick and differs only in the action, so the two calls can
         * only be told apart by the "imp" versus "click" value.
         */
        fun logImpression(
            shopId: Long?,
            couponId: String
        ) {
            ShopCouponListLog(
                action = Action.IMP,
                shopId = shopId,
                couponId = couponId
            ).send()
        }
    }
}
