/*
 * Abstract base for multi-row coupon-list items that fixes impression and click handling: an
 * impression calls refreshRowState, and a click calls refreshCarouselState.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.common

import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponMultipleRowViewState

abstract class CouponListMultipleRowViewState : CouponMultipleRowViewState(), CouponListItemViewState {

  final override fun onImpression() {
    refreshRowState()
  }

  final override fun onClick() {
    refreshCarouselState()
  }
}
