/*
 * Groups the today recipe screen's three non-null publisher ads: top, middle and bottom.
 */
package jp.co.zenvera.android.bargain.ad.ui

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd

class TodayRecipeAd(
  val top: PublisherAd,
  val middle: PublisherAd,
  val bottom: PublisherAd
)
