/*
 * Groups the coupon list screen's single top publisher ad.
 */
package jp.co.zenvera.android.bargain.ad.ui

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd

class CouponListAd(
  val top: PublisherAd
)
