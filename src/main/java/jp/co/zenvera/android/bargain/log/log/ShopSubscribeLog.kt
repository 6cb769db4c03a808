/*
 * Records follows and unfollows of a shop as "shop_follow" events. Each event also carries the
 * screen (page) and the UI element (route) where it happened, plus an optional PR plan id. The two
 * companion functions differ only in the action and in whether prPlanId may be omitted, and each
 * sends its entry at once.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class ShopSubscribeLog(
    @SerializedName("action") private val action: Action,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("page") private val page: Page,
    @SerializedName("route") private val route: Route,
    @SerializedName("pr_plan_id") private val prPlanId: Long?
) : ZenveraMobileAppLog("shop_follow") {

    /**
     * These constants serialize to "follow" and "unfollow".
     */
    enum class Action {
        @SerializedName("follow") FOLLOW, @SerializedName("unfollow") UNFOLLOW
    }

    /**
     * The serialized names are what reach the log, not the enum names.
     */
    enum class Page {
        @SerializedName("walk_through") WALK_THROUGH,
        @SerializedName("map_search") MAP_SEARCH,
        /**
         * The serialized value here is "myarea" with no underscore, unlike the constant name and
         * the other multi-word values.
         */
        @SerializedName("myarea") MY_AREA,
        @SerializedName("leaflet") LEAFLET,
        @SerializedName("shop") SHOP,
        @SerializedName("coupon") COUPON,
        @SerializedName("shop_location") SHOP_LOCATION,
        @SerializedName("top") TOP,
        @SerializedName("popup_promotion") POPUP_PROMOTION,
        @SerializedName("edit_shop") EDIT_SHOP,
        @SerializedName("garapon_campaign") GARAPON_CAMPAIGN,
        @SerializedName("zenvera_news") ZENVERA_NEWS
    }

    /**
     * Route names the control or spot on the page that triggered the action, such as a popup or a
     * bottom button. Each value serializes to its SerializedName in snake_case.
     */
    enum class Route {
        @SerializedName("completed") COMPLETED,
        @SerializedName("panel") PANEL,
        @SerializedName("list") LIST,
        @SerializedName("menu") MENU,
        @SerializedName("floating_banner") FLOATING_BANNER,
        @SerializedName("bottom_button") BOTTOM_BUTTON,
        @SerializedName("header") HEADER,
        @SerializedName("used") USED,
        @SerializedName("new_publish_shops_banner") NEW_PUBLISH_SHOPS_BANNER,
        @SerializedName("popup") POPUP,
        @SerializedName("recommend_list") RECOMMEND_LIST
    }

    companion object {
        /**
         * prPlanId has no default here, so a follow call must pass it explicitly, even when the
         * value is null.
         */
        fun logFollow(
            shopId: Long,
            page: Page,
            route: Route,
            prPlanId: Long?
        ) {
            ShopSubscribeLog(
                action = Action.FOLLOW,
                shopId = shopId,
                page = page,
                route = route,
                prPlanId = prPlanId
            ).send()
        }

        /**
         * prPlanId defaults to null, so an unfollow can omit it; the field is then sent as null.
         */
        fun logUnfollow(
            shopId: Long,
            page: Page,
            route: Route,
            prPlanId: Long? = null
        ) {
            ShopSubscribeLog(
                action = Action.UNFOLLOW,
                shopId = shopId,
                page = page,
                route = route,
                prPlanId = prPlanId
            ).send()
        }
    }
}
