/*
 * Sends a "performance_trace" event carrying a category, a named measurement and an interval
 * value, with the action fixed to "trace". Unlike the top-screen logs, the constructor is public
 * and callers build instances directly. Any category may be combined with any name, since nothing
 * here ties the two enums together. Gson writes both enums through their SerializedName values.
 */
package jp.co.zenvera.android.bargain.log.log.trace

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * The interval is passed through as given; no unit or range is checked here.
 */
class PerformanceTraceLog(

    @SerializedName("category")
    private val category: Category,

    @SerializedName("name")
    private val name: Name,

    @SerializedName("interval")
    private val interval: Long

) : ZenveraMobileAppLog("performance_trace")  {

    /**
     * Declared in the body rather than the constructor so callers cannot change it. As an instance
     * field, Gson still serializes it alongside the constructor fields.
     */
    @SerializedName("action")
    private val action: String = "trace"

    /**
     * Each annotation value is the constant name in lower case. The annotation, not the constant
     * name, decides what appears in the log, so renaming a constant keeps the wire value while
     * editing the annotation changes it.
     */
    enum class Category {

        @SerializedName("home_top_section")
        HOME_TOP_SECTION,

        @SerializedName("home_top_prefetch")
        HOME_TOP_PREFETCH,

        @SerializedName("home_top_other")
        HOME_TOP_OTHER,

        @SerializedName("boot")
        BOOT,

        @SerializedName("shop_top_other")
        SHOP_TOP_OTHER,

        @SerializedName("leaflet_viewer")
        LEAFLET_VIEWER,

        @SerializedName("common_request")
        COMMON_REQUEST,
    }

    /**
     * Follows the same rule as Category: every wire value is the lower-case constant name. A new
     * entry needs its own annotation too, or Gson falls back to the constant name exactly as
     * written.
     */
    enum class Name {

        @SerializedName("first_advertisements")
        FIRST_ADVERTISEMENTS,

        @SerializedName("new_publish_shops")
        NEW_PUBLISH_SHOPS,

        @SerializedName("date")
        DATE,

        @SerializedName("today_pickups")
        TODAY_PICKUPS,

        @SerializedName("premium_banner_ad")
        PREMIUM_BANNER_AD,

        @SerializedName("pickup_shop")
        PICKUP_SHOP,

        @SerializedName("leaflets")
        LEAFLETS,

        @SerializedName("tomorrow_leaflets")
        TOMORROW_LEAFLETS,

        @SerializedName("today_products")
        TODAY_PRODUCTS,

        @SerializedName("watch_item_leaflet_products")
        WATCH_ITEM_LEAFLET_PRODUCTS,

        @SerializedName("watch_item_leaflet_products_introduce")
        WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE,

        @SerializedName("watch_item_seasonal_leaflet_product_counts")
        WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS,

        @SerializedName("header_banner_ad")
        HEADER_BANNER_AD,

        @SerializedName("area_pickup_leaflets")
        AREA_PICKUP_LEAFLETS,

        @SerializedName("recommend_leaflets")
        RECOMMEND_LEAFLETS,

        @SerializedName("commercial_videos")
        COMMERCIAL_VIDEOS,

        @SerializedName("coupons")
        COUPONS,

        @SerializedName("middle_banner_ad")
        MIDDLE_BANNER_AD,

        @SerializedName("tieup_ad")
        TIEUP_AD,

        @SerializedName("recipes")
        RECIPES,

        @SerializedName("bottom_campaign_ad")
        BOTTOM_CAMPAIGN_AD,

        @SerializedName("group_service_announcements")
        GROUP_SERVICE_ANNOUNCEMENTS,

        @SerializedName("zenvera_news_articles")
        ZENVERA_NEWS_ARTICLES,

        @SerializedName("bottom_banner_ad")
        BOTTOM_BANNER_AD,

        @SerializedName("myarea")
        MYAREA,

        @SerializedName("definition")
        DEFINITION,

        @SerializedName("first_contents")
        FIRST_CONTENTS,

        @SerializedName("app_start")
        APP_START,

        @SerializedName("time_to_full_display")
        TIME_TO_FULL_DISPLAY,

        @SerializedName("bargain_products_product_id")
        BARGAIN_PRODUCTS_PRODUCT_ID,

        @SerializedName("bargain_products")
        BARGAIN_PRODUCTS,

        @SerializedName("contents")
        CONTENTS,

        @SerializedName("shop_area_targeting_leaflet_contents")
        SHOP_AREA_TARGETING_LEAFLET_CONTENTS,

        @SerializedName("shop_subscriptions_request")
        SHOP_SUBSCRIPTIONS_REQUEST,

        @SerializedName("webview_tabs_request")
        WEBVIEW_TABS_REQUEST,
    }

    companion object

}
