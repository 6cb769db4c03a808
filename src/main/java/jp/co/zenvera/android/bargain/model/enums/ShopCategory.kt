/*
 * Reads a shop category string into one of three constants, where normal selects BLACK_BACKGROUND.
 */
package jp.co.zenvera.android.bargain.model.enums

enum class ShopCategory(val text: String) {
    BLACK_BACKGROUND("normal"),
    WHITE_BACKGROUND("white_background"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive, so Normal or any other unmatched text yields
         * UNKNOWN.
         */
        fun fromText(shopCategory: String): ShopCategory =
            values().firstOrNull { it.text == shopCategory } ?: UNKNOWN
    }
}
