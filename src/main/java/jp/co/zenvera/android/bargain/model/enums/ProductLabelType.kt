/*
 * Maps Gson JSON strings such as time_sale onto product label constants, and lets callers ask
 * whether a label belongs to the theme group.
 */
package jp.co.zenvera.android.bargain.model.enums

import com.google.gson.annotations.SerializedName

enum class ProductLabelType {
    @SerializedName("coupon")
    COUPON,

    @SerializedName("recommended")
    RECOMMENDED,

    @SerializedName("time_sale")
    TIME_SALE,

    @SerializedName("today_only")
    TODAY_ONLY,

    @SerializedName("new_product")
    NEW_PRODUCT,

    @SerializedName("season")
    SEASON,

    @SerializedName("theme")
    THEME,

    @SerializedName("article_theme")
    ARTICLE_THEME,
    @SerializedName("custom")
    CUSTOM,

    @SerializedName("unknown")
    UNKNOWN;


    /**
     * Only THEME and ARTICLE_THEME return true; every other label, UNKNOWN included, returns
     * false.
     */
    fun isThemeType() = when (this){
        THEME, ARTICLE_THEME -> true
        else -> false
    }
}
