/*
 * Builds and sends "myarea" category log events for three user actions: updating the area,
 * clicking shop follow, and excluding a shop. The constructor is private, so events are created
 * only through the companion functions. Each function sets its action plus only the fields that
 * action uses, leaves the rest at their null defaults, and calls send() straight away. The
 * @SerializedName annotations give the keys and enum values that Gson writes for each field.
 */
package jp.co.zenvera.android.bargain.log.log.myarea

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class MyAreaLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("latitude")
    private val latitude: Double? = null,
    @SerializedName("longitude")
    private val longitude: Double? = null,
    @SerializedName("before_small_area_polygon_id")
    private val beforeSmallAreaPolygonId: Long? = null,
    @SerializedName("after_small_area_polygon_id")
    private val afterSmallAreaPolygonId: Long? = null,
    @SerializedName("type")
    private val type: Type? = null,
    @SerializedName("shop_id")
    private val shopId: Long? = null,
) : ZenveraMobileAppLog("myarea") {

    /**
     * Private so that callers cannot choose an action freely; each constant is tied to exactly one
     * companion function.
     */
    private enum class Action {
        @SerializedName("update")
        UPDATE,

        @SerializedName("click_shop_follow")
        CLICK_SHOP_FOLLOW,

        @SerializedName("exclude_shop")
        EXCLUDE_SHOP,
    }

    /**
     * Public because callers of logShopFollowClick pass it in; written as "follow" or "skip".
     */
    enum class Type {
        @SerializedName("follow")
        FOLLOW,

        @SerializedName("skip")
        SKIP,
    }

    companion object {
        /**
         * Sends only the action and type; location, polygon ids and shop id stay null.
         */
        fun logShopFollowClick(type: Type) {
            MyAreaLog(
                action = Action.CLICK_SHOP_FOLLOW,
                type = type,
            ).send()
        }

        fun logExcludeShop(shopId: Long) {
            MyAreaLog(
                action = Action.EXCLUDE_SHOP,
                shopId = shopId,
            ).send()
        }

        /**
         * Latitude and longitude are required, but either polygon id may be null and is passed
         * through unchanged.
         */
        fun logAreaUpdate(
            latitude: Double,
            longitude: Double,
            beforeSmallAreaPolygonId: Long?,
            afterSmallAreaPolygonId: Long?,
        ) {
            MyAreaLog(
                action = Action.UPDATE,
                latitude = latitude,
                longitude = longitude,
                beforeSmallAreaPolygonId = beforeSmallAreaPolygonId,
                afterSmallAreaPolygonId = afterSmallAreaPolygonId,
            ).send()
        }
    }
}
