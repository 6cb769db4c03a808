/*
 * Classifies a coupon by substring of its id: a garapon match wins over segmented delivery, and
 * anything else is NORMAL.
 */
package jp.co.zenvera.android.bargain.model

enum class CouponType {
  NORMAL,
  GARAPON, // ガラポンクーポン
  SEGMENTED_DELIVERY, // セグメント型配信クーポン
  ;

  companion object {
    fun fromId(id: String): CouponType = when {
      id.contains("garapon_coupon") -> GARAPON
      id.contains("segmented_delivery_coupon") -> SEGMENTED_DELIVERY
      else -> NORMAL
    }
  }
}
