/*
 * Groups the shop screen's ad slots, each nullable, mixing publisher ads with LamSlot entries.
 */
package jp.co.zenvera.android.bargain.ad.ui

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.model.lam.LamSlot

class ShopAd(
  val topMakerSelect: LamSlot?,
  val middle: PublisherAd?,
  val bottom: PublisherAd?,
  val bottomMakerCampaign: LamSlot?,
  val topShopPromotion: LamSlot?
)
