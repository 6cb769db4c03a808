package jp.co.zenvera.android.bargain.adjust

/**
 * Maps each tracked app event to the token that trackEvent sends through AdjustEvent.
 */
enum class Event(val token: String) {
    FIRST_LAUNCH("qd6ow2"),
    SUBSCRIBE_SHOP("q9tunl"),
    SHOP_PAGE_PV("vjjuv7"),
    LEAFLET_PV("rgbxs4"),
    COUPON_PAGE_PV("p3dndg"),
    USE_COUPON("6uv2tn"),
    WATCH_LIST("u0fp7t"),
}
