/*
 * Records coupon detail screen events: page views, coupon use, taps on screen items, and
 * impressions or taps on other coupons. The constructor is private, so only the companion
 * functions, the ItemClick objects and OtherCoupon create instances, each choosing one Action plus
 * the optional fields that go with it and sending at once. Every record carries couponId and
 * shopId, and "coupon_detail" is passed to the ZenveraMobileAppLog base constructor.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * itemType, transitionSource and pvCount default to null and are set only by the paths that use
 * them: page views set transitionSource and pvCount, clicks and impressions set itemType, and use
 * sets none of them.
 */
class CouponDetailLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("coupon_id")
    private val couponId: String,
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("item_type")
    private val itemType: ItemType? = null,
    @SerializedName("transition_source")
    private val transitionSource: TransitionSource? = null,
    @SerializedName("pv_count")
    private val pvCount: Int? = null
) : ZenveraMobileAppLog("coupon_detail") {

    enum class TransitionSource {
        @SerializedName("coupon_detail_other")
        COUPON_DETAIL_OTHER,

        @SerializedName("coupon_list_segmented_delivery")
        COUPON_LIST_SEGMENTED_DELIVERY,

        @SerializedName("coupon_list_garapon")
        COUPON_LIST_GARAPON,

        @SerializedName("coupon_list_new_arrivals_posted_shop")
        COUPON_LIST_NEW_ARRIVALS_POSTED_SHOP,

        @SerializedName("coupon_list_daily_categories_shop")
        COUPON_LIST_DAILY_CATEGORIES_SHOP,

        @SerializedName("coupon_list_food_categories_shop")
        COUPON_LIST_FOOD_CATEGORIES_SHOP,

        @SerializedName("coupon_list_other_categories_shop")
        COUPON_LIST_OTHER_CATEGORIES_SHOP,

        @SerializedName("coupon_related_shop_list")
        COUPON_RELATED_SHOP_LIST,

        @SerializedName("coupon_posted_shop_list_new_arrivals_posted")
        COUPON_POSTED_SHOP_LIST_NEW_ARRIVALS_POSTED,

        @SerializedName("coupon_posted_shop_list_daily_categories")
        COUPON_POSTED_SHOP_LIST_DAILY_CATEGORIES,

        @SerializedName("coupon_posted_shop_list_food_categories")
        COUPON_POSTED_SHOP_LIST_FOOD_CATEGORIES,

        @SerializedName("coupon_posted_shop_list_other_categories")
        COUPON_POSTED_SHOP_LIST_OTHER_CATEGORIES,

        @SerializedName("shop_coupon_list")
        SHOP_COUPON_LIST,

        @SerializedName("shop_header")
        SHOP_HEADER,

        @SerializedName("shop")
        SHOP,

        @SerializedName("top")
        TOP,

        @SerializedName("update_shop_summary")
        UPDATE_SHOP_SUMMARY,

        @SerializedName("push_notification_local")
        PUSH_NOTIFICATION_LOCAL,

        @SerializedName("push_notification")
        PUSH_NOTIFICATION,

        @SerializedName("app_link")
        APP_LINK,

        @SerializedName("memo_coupon_list")
        MEMO_COUPON_LIST,

        @SerializedName("other")
        OTHER,

        @SerializedName("shop_front")
        SHOP_FRONT
    }

    /**
     * Private, so an action is chosen only through the entry points below and never by callers.
     */
    private enum class Action {
        @SerializedName("pv")
        PV,

        @SerializedName("use")
        USE,

        @SerializedName("imp")
        IMP,

        @SerializedName("click")
        CLICK;
    }

    /**
     * Also private; COUPON_OTHER is set only by OtherCoupon, and the other five values only
     * through the matching ItemClick objects.
     */
    private enum class ItemType {
        @SerializedName("use")
        USE,

        @SerializedName("shop")
        SHOP,

        @SerializedName("shop_map")
        SHOP_MAP,

        @SerializedName("shop_other")
        SHOP_OTHER,

        @SerializedName("coupon_other")
        COUPON_OTHER,

        @SerializedName("memo_fab")
        MEMO_FAB;
    }

    companion object {
        fun logPageView(couponId: String, shopId: Long, transitionSource: TransitionSource, pvCount: Int) {
            CouponDetailLog(
                action = Action.PV,
                couponId = couponId,
                shopId = shopId,
                transitionSource = transitionSource,
                pvCount = pvCount
            ).send()
        }

        fun logUse(couponId: String, shopId: Long) {
            CouponDetailLog(
                action = Action.USE,
                couponId = couponId,
                shopId = shopId
            ).send()
        }
    }

    /**
     * Each object fixes one ItemType, so ItemClick.ShopMap.logClick(couponId, shopId) sends a
     * CLICK record with item_type "shop_map"; being nested, the class can reach the outer private
     * constructor.
     */
    sealed class ItemClick(private val itemType: ItemType) {
        object Use : ItemClick(ItemType.USE)
        object Shop : ItemClick(ItemType.SHOP)
        object ShopMap : ItemClick(ItemType.SHOP_MAP)
        object ShopOther : ItemClick(ItemType.SHOP_OTHER)
        object MemoFab : ItemClick(ItemType.MEMO_FAB)

        fun logClick(couponId: String, shopId: Long) {
            CouponDetailLog(
                action = Action.CLICK,
                couponId = couponId,
                shopId = shopId,
                itemType = itemType
            ).send()
        }
    }

    /**
     * Groups the two events for other coupons shown on the screen; both use ItemType.COUPON_OTHER
     * and differ only in IMP versus CLICK.
     */
    object OtherCoupon {
        fun logImpression(couponId: String, shopId: Long) {
            CouponDetailLog(
                action = Action.IMP,
                couponId = couponId,
                shopId = shopId,
                itemType = ItemType.COUPON_OTHER
            ).send()
        }

        fun logClick(couponId: String, shopId: Long) {
            CouponDetailLog(
                action = Action.CLICK,
                couponId = couponId,
                shopId = shopId,
                itemType = ItemType.COUPON_OTHER
            ).send()
        }
    }
}
