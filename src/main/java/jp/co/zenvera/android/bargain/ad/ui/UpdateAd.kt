/*
 * Groups the update screen's two non-null publisher ads, first and second.
 */
package jp.co.zenvera.android.bargain.ad.ui

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd

class UpdateAd(
  val first: PublisherAd,
  val second: PublisherAd
)
