package jp.co.zenvera.android.bargain.coupondetail.viewstate

import jp.co.zenvera.android.bargain.ui.state.coupon.CouponHasUseGraceStateViewState

/**
 * Passes a null coupon and a null format to the base state.
 */
@Deprecated("Use cell api.")
internal class CouponDetailUseDialogViewState protected constructor() : CouponHasUseGraceStateViewState(null, null)
