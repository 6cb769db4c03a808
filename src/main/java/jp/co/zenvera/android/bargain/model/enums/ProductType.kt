/*
 * Maps product type strings to constants for both Gson and kotlinx.serialization, and marks three
 * constants as coupon types. The companion builds a comma-joined text of those coupon types once,
 * when the companion is first initialised, reusing the same joiner that callers can apply to any
 * chosen types.
 */
package jp.co.zenvera.android.bargain.model.enums

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.common.extension.toLowerCaseName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductType {
    @SerializedName("stuff")
    STUFF,

    @SerializedName("coupon")
    COUPON,

    @SerializedName("coupon_using_shop_price")
    @SerialName("coupon_using_shop_price")
    COUPON_USING_SHOP_PRICE,

    @SerializedName("coupon_using_present")
    @SerialName("coupon_using_present")
    COUPON_USING_PRESENT,

    @SerializedName("leaflet")
    LEAFLET,
    @SerializedName("point")
    POINT,

    @SerializedName("theme_label")
    @SerialName("theme_label")
    THEME_LABEL,

    @SerializedName("theme_info")
    @SerialName("theme_info")
    THEME_INFO,

    @SerializedName("article_theme_info")
    @SerialName("article_theme_info")
    ARTICLE_THEME_INFO,

    @SerializedName("stock")
    STOCK;

    /**
     * True for exactly COUPON, COUPON_USING_PRESENT and COUPON_USING_SHOP_PRICE; the trailing
     * comma lets the three share one branch.
     */
    fun isCouponType(): Boolean =
        when (this) {
            COUPON,
            COUPON_USING_PRESENT,
            COUPON_USING_SHOP_PRICE,
            -> true
            else -> false
        }

    companion object {
        /**
         * Filters the constants in declaration order, so the result joins COUPON,
         * COUPON_USING_SHOP_PRICE and COUPON_USING_PRESENT, in that order.
         */
        val couponTypesText: String =
            joinDisplayNames(*values().filter { it.isCouponType() }.toTypedArray())

        /**
         * Renders each given type with toLowerCaseName and joins them with commas and no spaces;
         * no arguments give an empty string.
         */
        fun joinDisplayNames(vararg productTypes: ProductType): String =
            productTypes.joinToString(",") { it.toLowerCaseName() }
    }
}
