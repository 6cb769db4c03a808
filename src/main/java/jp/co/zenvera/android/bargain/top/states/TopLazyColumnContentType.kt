/*
 * Names the kinds of rows in the top screen's lazy list: titles, ads and banners first, then the
 * content-cell kinds after the cell marker.
 */
package jp.co.zenvera.android.bargain.top.states

internal enum class TopLazyColumnContentType {
    GROUP_TITLE,
    VIDEO_AD,
    BANNER_AD,
    TIE_UP_AD,
    BOTTOM_CAMPAIGN_ADS,
    LEAFLET_COMPARE,
    BROWSE_PRODUCTS,
    TOP_INCIDENT_BANNER,
    TOP_NEW_SHOP_NOTIFY_BANNER,

    // cell
    DATE,
    TODAY_PICK_UPS,
    LEAFLETS,
    TODAY_PRODUCTS,
    PICKUP_SHOP,
    COUPONS,
    RECIPES,
    COMMERCIAL_VIDEOS,
    AREA_PICKUP_LEAFLETS,
    GROUP_SERVICE_ANNOUNCEMENTS,
    ZENVERA_NEWS_ARTICLES,
    MY_AREA_EMPTY
}
