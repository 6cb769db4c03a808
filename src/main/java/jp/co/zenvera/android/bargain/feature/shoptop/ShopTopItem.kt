/*
 * Lists the kinds of rows the shop top list can show. Each kind is tagged with whether its content
 * is counted as posted by the shop.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

interface ShopTopItem {
    val type: Type

    /**
     * shopPosted defaults to false, so only the constants given true, COMMERCIAL_VIDEO through
     * ANNOUNCE in declaration order, return true from isShopPosted.
     */
    enum class Type(private val shopPosted: Boolean = false) {
        HEADER,
        SHOP_PROMOTION,
        MAKER_SELECT,
        RESERVATION_LINKS,
        BUSINESS_HOURS,
        DISPENSING_BUTTON,
        COMMERCIAL_VIDEO(true),
        PICKUP_ANNOUNCE(true),
        LEAFLET(true),
        SEGMENTED_DELIVERY(true),
        GARAPON_COUPONS(true),
        COUPON(true),
        PRODUCT_CORNER(true),
        RECIPE(true),
        BOOKLET(true),
        ANNOUNCE(true),
        PRODUCT_EMPTY,
        OFFICIAL_LEAFLET_LINK,
        OFFICIAL_LINKS,
        MAKER_CAMPAIGN,
        MIDDLE_AD,
        MIDDLE_AD_NON_POSTED,
        EPARK_PRESCRIPTION_RESERVATION,
        INFORMATION,
        NEAR_SHOPS,
        FOOTER_AD,
        FOOTER_ATTENTION;

        fun isShopPosted() = shopPosted
    }
}
