/*
 * Common sealed type for coupon detail rows, each supplying a key.
 */
package jp.co.zenvera.android.bargain.coupondetail.viewstate

@Deprecated("Use cell api.")
sealed interface CouponDetailItemViewState {
    /** 一意に識別する為のキー */
    val itemKey: String
}
