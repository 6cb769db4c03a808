/*
 * Row for segmented deliveries that shows the given coupons as supplied, on its own background
 * color. It uses width type PER_36, shows the author shop, and forwards card impressions and
 * clicks to the constructor callbacks.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted

import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListMultipleRowViewState
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponCarouselRowViewState

/**
 * セグメント配信
 */
class CouponListSegmentedDeliveriesViewState(
  override val coupons: List<Coupon>,

  private val onImpCouponCard: (Coupon, ShopModel) -> Unit,
  private val onClickCouponCard: (Coupon, ShopModel) -> Unit
) : CouponListMultipleRowViewState() {
  private val keyText = "segmented_delivery"
  /**
   * The key is the title text, captured on the first key read and not refreshed afterwards.
   */
  private val title by lazy { this.titleText }

  override val key: String get() = title



  /**
   * Replaces the inherited background with the segmented-delivery color resource.
   */
  override val backgroundColorResId = R.color.coupon_list_segmented_delivery_background
  override val itemWidthType: CouponCarouselRowViewState.ItemWidthType = CouponCarouselRowViewState.ItemWidthType.PER_36
  override val isVisibleAuthorShop: Boolean = true

  /**
   * This prefix is a constant, shared by every instance of this row.
   */
  override val keyPrefix: String get() = keyText

  override val onClickCoupon: (Coupon, ShopModel) -> Unit get() = onClickCouponCard

  override val onImpCoupon: (Coupon, ShopModel) -> Unit get() = onImpCouponCard

  /**
   * Taken once at construction. Unlike the new-arrivals row, no entries are dropped first, so five
   * coupons give 5.
   */
  val itemCount = coupons.size

}
