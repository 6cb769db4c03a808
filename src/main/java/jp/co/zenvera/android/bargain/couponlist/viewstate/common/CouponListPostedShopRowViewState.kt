/*
 * Shows one shop and its posted coupons as a coupon-list row, tagged with the section Type it
 * belongs to. The constructor callbacks take a Type, and two adapter lambdas bind this row's type
 * so the inherited row receives two-argument card callbacks. The key is the title, read lazily,
 * and the key prefix joins the type name with the shop id. The border starts as none and can be
 * switched to bottom-only after construction.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.common

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponPostedShopRowViewState
import jp.co.zenvera.android.common.extension.toLowerCaseName

class CouponListPostedShopRowViewState(
  val type: Type,
  override val shop: ShopModel,
  override val coupons: List<Coupon>,
  private val subscribedShopData: LiveData<*>,
  private val onImpPostedShopCoupon: (Type, Coupon, ShopModel) -> Unit,
  private val onClickPostedShopCoupon: (Type, Coupon, ShopModel) -> Unit
) : CouponPostedShopRowViewState(), CouponListItemViewState {

  enum class Type {
    GARAPON,
    DAILY_CATEGORIES_SHOPS,
    FOOD_CATEGORIES_SHOPS,
    OTHER_CATEGORIES_SHOPS
  }

  /**
   * The prefix differs by type and by shop, so the same shop listed under two sections gets two
   * distinct prefixes.
   */
  private val keyText = "${type.toLowerCaseName()}_${shop.id}"
  /**
   * Resolved on first access, so the title must be ready by the time key is first read; later
   * title changes are not reflected.
   */
  private val lazyKey by lazy { title }

  /**
   * Fixes this row's type as the first argument, so card impressions reach the caller already
   * tagged with the section.
   */
  private val onImpCoupon: (Coupon, ShopModel) -> Unit = { coupon, shopModel ->
    onImpPostedShopCoupon.invoke(type, coupon, shopModel)
  }

  private val onClickCoupon: (Coupon, ShopModel) -> Unit = { coupon, shopModel ->
    onClickPostedShopCoupon.invoke(type, coupon, shopModel)
  }

  init {
    // Every row starts with no vertical border, and only applyBottomBorderOnly changes it.
    borderType = VerticalBorderType.NONE
  }

  fun applyBottomBorderOnly() {
    borderType = VerticalBorderType.ONLY_BOTTOM
  }

  override val key: String get() = lazyKey

  override val keyPrefix: String get() = keyText

  override val liveData: LiveData<*> get() = subscribedShopData

  override val onImpCouponCard: (Coupon, ShopModel) -> Unit get() = onImpCoupon

  override val onClickCouponCard: (Coupon, ShopModel) -> Unit get() = onClickCoupon

  override fun onClick() {
    onImpCoupons()
  }

  override fun onImpression() {
    onClickCoupons()
  }
}
