package jp.co.zenvera.android.bargain.couponlist.viewstate.common

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponPostedShopRowViewState
import jp.co.zenvera.android.common.extension.toLowerCaseName

class CouponListPostedShopRowViewState(
  val type: Type,
  private val shop: ShopModel,
  private val coupons: List<Coupon>,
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
   * The prefix joins the lowercased type name with the shop id, so one shop listed under several
   * types gets a distinct prefix for each.
   */
  private val key = "${type.toLowerCaseName()}_${shop.id}"
  /**
   * Resolved on first access, so the title must be ready by the time getKey is first called; later
   * title changes are not reflected.
   */
  private val lazyKey by lazy { title }

  /**
   * These wrappers bind this row's type, so the shared row only passes the coupon and shop.
   */
  private val onImpCoupon: (Coupon, ShopModel) -> Unit = { coupon, shopModel ->
    onImpPostedShopCoupon.invoke(type, coupon, shopModel)
  }

  private val onClickCoupon: (Coupon, ShopModel) -> Unit = { coupon, shopModel ->
    onClickPostedShopCoupon.invoke(type, coupon, shopModel)
  }

  /**
   * Rows start with no vertical border. applyBottomBorderOnly switches to a bottom border after
   * construction.
   */
  init {
    setBorderType(VerticalBorderType.NONE)
  }

  fun applyBottomBorderOnly() {
    setBorderType(VerticalBorderType.ONLY_BOTTOM)
  }

  override fun getKey(): String = lazyKey

  override fun getKeyPrefix(): String = key

  override fun getLiveData(): LiveData<*> = subscribedShopData

  override fun getShop(): ShopModel = shop

  override fun getCoupons(): List<Coupon> = coupons

  override fun getOnImpCouponCard(): (Coupon, ShopModel) -> Unit = onImpCoupon

  override fun getOnClickCouponCard(): (Coupon, ShopModel) -> Unit = onClickCoupon

  override fun onClick() {
    onImpPostedShopCoupons()
  }

  override fun onImpression() {
    onClickPostedShopCoupons()
  }
}
