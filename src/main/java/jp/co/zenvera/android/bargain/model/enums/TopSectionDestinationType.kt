/*
 * Decodes kotlinx.serialization destination strings into constants; the string recipe maps to the
 * constant RECEIPE, so the JSON value and the constant name differ, and only the declared names
 * decode.
 */
package jp.co.zenvera.android.bargain.model.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TopSectionDestinationType {
    @SerialName("coupon_tab")
    COUPON_TAB,
    @SerialName("weekly_recipes")
    WEEKLY_RECIPES,
    @SerialName("zenvera_news")
    ZENVERA_NEWS,
    @SerialName("web")
    WEB,
    @SerialName("garapon")
    GARAPON,
    @SerialName("recipe")
    RECEIPE,
    @SerialName("unknown")
    UNKNOWN,
}
