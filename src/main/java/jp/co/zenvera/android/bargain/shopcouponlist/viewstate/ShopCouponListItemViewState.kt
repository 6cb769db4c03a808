/*
 * Common contract for shop coupon list items, each exposing an item type.
 */
package jp.co.zenvera.android.bargain.shopcouponlist.viewstate

sealed interface ShopCouponListItemViewState {

    val itemType: String
}
