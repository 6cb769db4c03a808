/*
 * Sends impression and click records under the "coupon_posted_shop_list" log name for shops in the
 * posted-coupon shop list. All four fields are non-null, so every call must supply a coupon id, a
 * shop id and the list section. Action is private, so the kind of event is chosen only by calling
 * click or imp.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName

import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 *
 * 投稿クーポン一覧画面から店舗クリックした時にログ送信
 * Android
 * */
class CouponPostedShopListLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("coupon_id") private val couponId: String,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("item_type") private val itemType: ItemType,
) : ZenveraMobileAppLog("coupon_posted_shop_list") {
    private enum class Action {
        @SerializedName("imp") IMP,
        @SerializedName("click") CLICK,
    }

    /**
     * This is the list section the shop appeared in. It is public because callers pass it to click
     * and imp.
     */
    enum class ItemType {
        @SerializedName("new_arrivals_posted") NEW_ARRIVALS_POSTED,
        @SerializedName("daily_categories") DAILY_CATEGORIES,
        @SerializedName("food_categories") FOOD_CATEGORIES,
        @SerializedName("other_categories") OTHER_CATEGORIES,
    }

    companion object {
        /**
         * 投稿店舗一覧画面から店舗をクリックしたときにログを送信
         */
        fun click(couponId: String, shopId: Long, itemType: ItemType) {
            // Arguments are passed positionally, so their order must match the constructor:
            // action, couponId, shopId, itemType.
            CouponPostedShopListLog(Action.CLICK, couponId, shopId, itemType).send()
        }

        /**
         * 投稿店舗一覧画面をインプレッションしたときにログを送信
         */
        fun imp(couponId: String, shopId: Long, itemType: ItemType) {
            CouponPostedShopListLog(Action.IMP, couponId, shopId, itemType).send()
        }
    }
}
