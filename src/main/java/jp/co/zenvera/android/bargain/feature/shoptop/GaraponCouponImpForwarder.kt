/*
 * Reports a garapon coupon impression by handing the coupon and shop given to this callback
 * straight to onImpGaraponCoupon.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

private class GaraponCouponImpForwarder(private val viewModel: ShopTopViewModel) :
    (Coupon, ShopModel) -> Unit {
    override fun invoke(coupon: Coupon, shop: ShopModel) = viewModel.onImpGaraponCoupon(coupon, shop)
}
