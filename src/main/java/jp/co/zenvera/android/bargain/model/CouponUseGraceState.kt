/*
 * Result of a coupon use grace check: seconds left, no limit, expired, or a failure with its
 * Throwable.
 */
package jp.co.zenvera.android.bargain.model

sealed class CouponUseGraceState {
  data class Limited(
      val remainingSec: Long,
  ) : CouponUseGraceState()

  object NoLimit : CouponUseGraceState()

  object Expired : CouponUseGraceState()

  data class Error(
      val e: Throwable,
  ) : CouponUseGraceState()
}
