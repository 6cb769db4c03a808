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
  private val key = "new_arrivals_posted"
  /**
   * The key is the title, read once on first access. The key prefix stays the fixed string.
   */
  private val title by lazy { titleText }

  override fun getKey(): String = title

  /**
   * One card per shop showing only its first coupon. Every shop must have at least one coupon, or
   * first() throws.
   */
  private val coupons = model.map { it.coupons.first() }
  /**
   * Counts shops, not coupons. For example, 3 shops with 2 coupons each give 3.
   */
  private val itemCount = coupons.size

  override fun getCoupons(): List<Coupon> {
    return coupons
  }

  override val itemWidthType: CouponCarouselRowViewState.ItemWidthType = CouponCarouselRowViewState.ItemWidthType.PER_36
  override val isAuthorShopVisible: Boolean = true

  override fun getKeyPrefix(): String = key

  override fun getOnClickCoupon(): (Coupon, ShopModel) -> Unit = onClickCouponCard

  override fun getOnImpCoupon(): (Coupon, ShopModel) -> Unit = onImpCouponCard

  fun getItemCount(): Int = itemCount
}
