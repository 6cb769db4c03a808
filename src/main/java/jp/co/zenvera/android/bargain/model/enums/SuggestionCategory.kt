/*
 * Pairs each of four suggestion categories with its snake_case raw string; the file gives only the
 * constant-to-string direction.
 */
package jp.co.zenvera.android.bargain.model.enums

enum class SuggestionCategory(val rawValue: String) {
    FEEDBACK_FOR_SHOP("feedback_for_shop"),
    FEEDBACK_FOR_SERVICE("feedback_for_service"),
    SHOP_ADD_REQUEST("shop_add_request"),
    COUPON_ADD_REQUEST("coupon_add_request")
}
