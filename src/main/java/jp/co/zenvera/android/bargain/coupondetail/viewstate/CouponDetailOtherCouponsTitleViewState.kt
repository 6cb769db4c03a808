/*
 * Singleton row for the other-coupons heading, keyed by its class name.
 */
package jp.co.zenvera.android.bargain.coupondetail.viewstate

internal object CouponDetailOtherCouponsTitleViewState : CouponDetailItemViewState {

    override val itemKey: String = "CouponDetailOtherCouponsTitleViewState"
}
