/*
 * Gives one distinct constant per fixed row of the top screen's lazy list, with header rows first
 * and cell rows after the cell marker.
 */
package jp.co.zenvera.android.bargain.top.states

internal enum class TopLazyColumnKey {
    // header
    INCIDENT_BANNER,
    FOLLOW_GROUP_TITLE,
    MY_AREA_GROUP_TITLE,
    LIVING_INFO_GROUP_TITLE,

    // cell
    VIDEO_AD,
    /**
     * The three banner ad keys let one kind of row sit at three places in the list without sharing
     * a key.
     */
    HEADER_BANNER_AD,
    MIDDLE_BANNER_AD,
    BOTTOM_BANNER_AD,
    TIE_UP_AD,
    LEAFLET_COMPARE,
    BROWSE_PRODUCTS,
    NEW_SHOP_NOTIFY_BANNER,
    DATE,
    TODAY_PICK_UPS,
    TODAY_LEAFLETS,
    TOMORROW_LEAFLETS,
    TODAY_PRODUCTS,
    PICKUP_SHOPS,
    BOTTOM_CAMPAIGN_ADS,
    COUPONS,
    RECIPES,
    COMMERCIAL_VIDEOS,
    AREA_PICKUP_LEAFLETS,
    RECOMMEND_LEAFLETS,
    GROUP_SERVICE_ANNOUNCEMENTS,
    ZENVERA_NEWS_ARTICLES,
    MY_AREA_EMPTY
}
