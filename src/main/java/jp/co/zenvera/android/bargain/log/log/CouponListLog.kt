/*
 * Builds analytics records for the coupon card list screen and sends each one under the
 * "coupon_card_list" log name given to ZenveraMobileAppLog. The constructor is private, so records
 * come only from the companion functions for screen-level events, from the Item, Coupon and
 * RecommendedChainShop objects for rows in the list, and from nowhere else. Each entry point fills
 * just the fields its event needs, leaves the others null and calls send() at once. No state is
 * kept between calls, so the entry points can be called in any order.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName

import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 *
 * 全クーポン一覧画面のログ集計 (Android)
 * */
class CouponListLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("item_type") private val itemType: ItemType? = null,
    @SerializedName("shop_id") private val shopId: Long? = null,
    @SerializedName("coupon_id") private val couponId: String? = null,
    @SerializedName("transition_source") private val transitionSource: TransitionSource? = null,
    @SerializedName("pv_count") private val pvCount: Int? = null,
    @SerializedName("coupon_count_segmented_delivery") private val couponCountSegmentedDelivery: Int? = null,
    @SerializedName("shop_count_garapon") private val shopCountGarapon: Int? = null,
    @SerializedName("shop_count_new_arrivals_posted") private val shopCountNewArrivalsPosted: Int? = null,
    @SerializedName("shop_count_daily_categories") private val shopCountDailyCategories: Int? = null,
    @SerializedName("shop_count_recommended_chain") private val shopCountRecommendedChain: Int? = null,
    @SerializedName("shop_count_food_categories") private val shopCountFoodCategories: Int? = null,
    @SerializedName("shop_count_other_categories") private val shopCountOtherCategories: Int? = null,
) : ZenveraMobileAppLog("coupon_card_list") {

    enum class Action {
        @SerializedName("pv") PV,
        @SerializedName("loaded") LOADED,
        @SerializedName("click") CLICK,
        @SerializedName("imp") IMP,
    }

    /**
     * This enum is private, so a row type can reach a record only through the Item, Coupon or
     * RecommendedChainShop object that fixes it. Callers cannot pass one in directly.
     */
    private enum class ItemType {
        @SerializedName("segmented_delivery") SEGMENTED_DELIVERY,
        @SerializedName("garapon") GARAPON,
        @SerializedName("new_arrivals_posted_shop") NEW_ARRIVALS_POSTED_SHOP,
        @SerializedName("daily_categories_shop") DAILY_CATEGORIES_SHOP,
        @SerializedName("food_categories_shop") FOOD_CATEGORIES_SHOP,
        @SerializedName("other_categories_shop") OTHER_CATEGORIES_SHOP,
        @SerializedName("recommended_chain_shop") RECOMMENDED_CHAIN_SHOP,
        @SerializedName("read_more_new_arrivals_posted_shop") READ_MORE_NEW_ARRIVALS_POSTED_SHOP,
        @SerializedName("read_more_daily_categories_shop") READ_MORE_DAILY_CATEGORIES_SHOP,
        @SerializedName("read_more_food_categories_shop") READ_MORE_FOOD_CATEGORIES_SHOP,
        @SerializedName("read_more_other_categories_shop") READ_MORE_OTHER_CATEGORIES_SHOP,
        @SerializedName("add_request") ADD_REQUEST,
        @SerializedName("add_request_empty") ADD_REQUEST_EMPTY,
        @SerializedName("memo_fab") MEMO_FAB
    }

    /**
     * This enum is public because callers pass it to pv() to say how the screen was reached.
     */
    enum class TransitionSource {
        @SerializedName("bottom_nav") BOTTOM_NAV,
        @SerializedName("top_today_pickups") TOP_TODAY_PICKUPS,
        @SerializedName("top_coupon") TOP_COUPON,
        @SerializedName("push_notification_segmented_delivery") PUSH_NOTIFICATION_SEGMENTED_DELIVERY,
        @SerializedName("memo_coupon") MEMO_COUPON,
        @SerializedName("other") OTHER,
    }

    companion object {

        /**
         * 画面のローディングが完了
         */
        fun loaded(
            shopCountGarapon: Int,
            couponCountSegmentedDelivery: Int,
            shopCountNewArrivalsPosted: Int,
            shopCountDailyCategories: Int,
            shopCountRecommendedCain: Int,
            shopCountFoodCategories: Int,
            shopCountOtherCategories: Int,
        ) {
            // A LOADED record carries per-section counts and no item, shop or coupon id. The
            // function's parameter order differs from the field order, with garapon first and
            // segmented delivery second. For example, loaded(1, 3, 0, 0, 0, 0, 0) writes
            // shop_count_garapon=1 and coupon_count_segmented_delivery=3. The
            // shopCountRecommendedCain argument lands in shop_count_recommended_chain.
            CouponListLog(
                action = Action.LOADED,
                couponCountSegmentedDelivery = couponCountSegmentedDelivery,
                shopCountGarapon = shopCountGarapon,
                shopCountNewArrivalsPosted = shopCountNewArrivalsPosted,
                shopCountDailyCategories = shopCountDailyCategories,
                shopCountRecommendedChain = shopCountRecommendedCain,
                shopCountFoodCategories = shopCountFoodCategories,
                shopCountOtherCategories = shopCountOtherCategories,
            ).send()
        }

        /**
         * 画面のPV
         */
        fun pv(transitionSource: TransitionSource, pvCount: Int) {
            // The pvCount value is recorded as the caller gives it; nothing is counted here.
            CouponListLog(
                action = Action.PV,
                transitionSource = transitionSource,
                pvCount = pvCount,
            ).send()
        }
    }

    /**
     * 一覧内のクーポン以外の項目
     */
    abstract class Item private constructor(private val itemType: ItemType) {

        /**
         * Item's constructor is private, so only these nested objects exist as Items. Each one
         * binds a single ItemType that its click() and imp() copy into the record.
         */
        object AddRequest : Item(ItemType.ADD_REQUEST)
        object AddRequestEmpty : Item(ItemType.ADD_REQUEST_EMPTY)

        object ReadMoreNewArrivalsPostedShop : Item(ItemType.READ_MORE_NEW_ARRIVALS_POSTED_SHOP)
        object ReadMoreDailyCategoriesShop : Item(ItemType.READ_MORE_DAILY_CATEGORIES_SHOP)
        object ReadMoreFoodCategoriesShop : Item(ItemType.READ_MORE_FOOD_CATEGORIES_SHOP)
        object ReadMoreOtherCategoriesShop : Item(ItemType.READ_MORE_OTHER_CATEGORIES_SHOP)


        /**
         * A click on a non-coupon row records only the action and the bound item type, with no
         * shop or coupon id.
         */
        fun click() {
            CouponListLog(
                action = Action.CLICK,
                itemType = itemType,
            ).send()
        }

        /**
         * This is the same shape as click(), but with IMP, for when the row is shown.
         */
        fun imp() {
            CouponListLog(
                action = Action.IMP,
                itemType = itemType,
            ).send()
        }
    }

    /**
     * おすすめチェーン店舗
     */
    object RecommendedChainShop {

        /**
         * The item type is fixed here, so every record from this object is tagged
         * recommended_chain_shop and differs only by shopId.
         */
        private val itemType = ItemType.RECOMMENDED_CHAIN_SHOP

        /**
         * A chain shop row has no coupon, so the record carries shop_id but leaves coupon_id null.
         */
        fun click(shopId: Long) {
            CouponListLog(
                action = Action.CLICK,
                itemType = itemType,
                shopId = shopId
            ).send()
        }

        fun imp(shopId: Long) {
            CouponListLog(
                action = Action.IMP,
                itemType = itemType,
                shopId = shopId
            ).send()
        }
    }

    /**
     * 一覧内のクーポン
     */
    abstract class Coupon private constructor(private val itemType: ItemType) {

        /**
         * Coupon follows the Item pattern: its private constructor limits it to these six section
         * objects, each bound to one ItemType.
         */
        object SegmentedDelivery : Coupon(ItemType.SEGMENTED_DELIVERY)
        object Garapon : Coupon(ItemType.GARAPON)
        object NewArrivalsPostedShop : Coupon(ItemType.NEW_ARRIVALS_POSTED_SHOP)
        object DailyCategoriesShop : Coupon(ItemType.DAILY_CATEGORIES_SHOP)
        object FoodCategoriesShop : Coupon(ItemType.FOOD_CATEGORIES_SHOP)
        object OtherCategoriesShop : Coupon(ItemType.OTHER_CATEGORIES_SHOP)

        /**
         * Coupon rows record both ids. The arguments are (couponId, shopId), which is the reverse
         * of the field order in the constructor call.
         */
        fun click(couponId: String, shopId: Long) {
            CouponListLog(
                action = Action.CLICK,
                itemType = itemType,
                shopId = shopId,
                couponId = couponId
            ).send()
        }

        /**
         * An impression of a coupon row carries the same fields as click(), with IMP as the
         * action.
         */
        fun imp(couponId: String, shopId: Long) {
            CouponListLog(
                action = Action.IMP,
                itemType = itemType,
                shopId = shopId,
                couponId = couponId
            ).send()
        }
    }
}
