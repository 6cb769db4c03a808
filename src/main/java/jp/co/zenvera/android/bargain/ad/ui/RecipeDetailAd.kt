/*
 * Groups the recipe detail screen's single bottom publisher ad.
 */
package jp.co.zenvera.android.bargain.ad.ui

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd

class RecipeDetailAd(
  val bottom: PublisherAd
)
