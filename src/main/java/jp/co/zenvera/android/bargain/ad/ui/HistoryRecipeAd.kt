/*
 * Groups the history recipe screen's single middle publisher ad.
 */
package jp.co.zenvera.android.bargain.ad.ui

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd

class HistoryRecipeAd(
  val middle: PublisherAd
)
