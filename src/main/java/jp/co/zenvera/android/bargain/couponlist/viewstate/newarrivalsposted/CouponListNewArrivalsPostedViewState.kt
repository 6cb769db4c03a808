/*
 * Row for new-arrivals posts built from CouponPostedShops, where each shop contributes at most its
 * first coupon. It uses width type PER_36, shows the author shop, and passes card callbacks
 * straight through to the caller.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted

import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListMultipleRowViewState
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponCarouselRowViewState

class CouponListNewArrivalsPostedViewState(
  model: CouponPostedShops,
  private val onImpCouponCard: (Coupon, ShopModel) -> Unit,
  private val onClickCouponCard: (Coupon, ShopModel) -> Unit
) : CouponListMultipleRowViewState() {
  private val keyText = "new_arrivals_posted"
  /**
   * The key is titleText captured on first read, and a title set later does not change it.
   */
  private val title by lazy { titleText }

  override val key: String get() = title

  /**
   * One card per shop showing only its first coupon. A shop with no coupons, or whose first entry
   * is not a Coupon, gets no card.
   */
  override val coupons: List<Coupon> = model.mapNotNull { it.coupons.firstOrNull() as? Coupon }
  /**
   * Counted once, after filtering: three shops, one of them with no coupons, give an itemCount of
   * 2.
   */
  val itemCount = coupons.size



  override val itemWidthType: CouponCarouselRowViewState.ItemWidthType = CouponCarouselRowViewState.ItemWidthType.PER_36
  override val isVisibleAuthorShop: Boolean = true

  /**
   * This prefix is a constant, so every instance shares it.
   */
  override val keyPrefix: String get() = keyText

  override val onClickCoupon: (Coupon, ShopModel) -> Unit get() = onClickCouponCard

  override val onImpCoupon: (Coupon, ShopModel) -> Unit get() = onImpCouponCard

}
