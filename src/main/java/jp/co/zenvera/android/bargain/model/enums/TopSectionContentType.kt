/*
 * Lists top-screen section types, each tied to a versioned type string such as today_pickups_v2.
 * baseName and version split that string with a shared regex on every access, and the companion
 * rebuilds the string from a name and version to look a constant up, so the two directions rely on
 * the same underscore-v-digit form.
 */
package jp.co.zenvera.android.bargain.model.enums

import kotlin.text.Regex

enum class TopSectionContentType(val sectionTypeName: String) {
    INCIDENT_BANNER("incident_banner_v1"),
    NEW_PUBLISH_SHOPS("new_publish_shops_v1"),
    DATE("date_v1"),
    TODAY_PICKUPS("today_pickups_v2"),
    PREMIUM_BANNER_AD("premium_banner_ad_v1"),
    PICKUP_SHOP("pickup_shop_v2"),
    LEAFLETS("leaflets_v1"),
    TOMORROW_LEAFLETS("tomorrow_leaflets_v1"),
    TODAY_PRODUCTS("today_products_v1"),
    WATCH_ITEM_LEAFLET_PRODUCTS("watch_item_leaflet_products_v1"),
    WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE("watch_item_leaflet_products_introduce_v1"),
    WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS("watch_item_seasonal_leaflet_product_counts_v1"),
    HEADER_BANNER_AD("header_banner_ad_v1"),
    MY_AREA_EMPTY("myarea_v1"),
    AREA_PICKUP_LEAFLETS("area_pickup_leaflets_v1"),
    RECOMMEND_LEAFLETS("recommend_leaflets_v1"),
    COMMERCIAL_VIDEOS("commercial_videos_v2"),
    COUPONS("coupons_v2"),
    MIDDLE_BANNER_AD("middle_banner_ad_v1"),
    TIE_UP_AD("tieup_ad_v1"),
    RECIPES("recipes_v1"),
    BOTTOM_CAMPAIGN_AD("bottom_campaign_ad_v1"),
    GROUP_SERVICE_ANNOUNCEMENTS("group_service_announcements_v1"),
    ZENVERA_NEWS_ARTICLES("zenvera_news_articles_v1"),
    BOTTOM_BANNER_AD("bottom_banner_ad_v1"),
    ;

    /**
     * The greedy first group backtracks to the last _v followed by a digit: today_pickups_v2 gives
     * today_pickups and v2, and myarea_v1 gives myarea for MY_AREA_EMPTY.
     */
    val baseName get() = extractGroup(nameVersionRegex, sectionTypeName, 1)
    val version: String get() = extractGroup(nameVersionRegex, sectionTypeName, 2)

    // Returns the given capture group of the first match, or "" when absent
    private fun extractGroup(regex: Regex, input: CharSequence, index: Int): String =
        regex.find(input)?.groups?.get(index)?.value ?: ""

    companion object {
        /**
         * The version group allows a single digit only, so a string such as x_v10 would yield
         * version v1.
         */
        private val nameVersionRegex = Regex("([a-z0-9_]+)_(v\\d)")

        /**
         * Joins with an underscore before an exact match: ("coupons", "v2") gives coupons_v2 and
         * COUPONS, while ("coupons", "v1") matches nothing and returns null.
         */
        fun findByNameAndVersion(name: String, version: String): TopSectionContentType? {
            val typeName = "${name}_${version}"
            return entries.firstOrNull { it.sectionTypeName == typeName }
        }
    }
}
