package jp.co.zenvera.android.bargain.coupondetail.viewstate

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponHasUseGraceStateViewState

/**
 * Passes the coupon and the time format to the base state.
 */
@Deprecated("Use cell api.")
internal class CouponDetailUseDialogViewState protected constructor(coupon: Coupon, timeFormatPattern: String) : CouponHasUseGraceStateViewState(coupon, timeFormatPattern)
