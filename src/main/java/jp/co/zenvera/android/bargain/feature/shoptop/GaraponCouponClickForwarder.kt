/*
 * Turns a coupon-and-shop callback into a call to onClickGaraponCoupon on the held view model,
 * passing both arguments through unchanged.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

private class GaraponCouponClickForwarder(private val viewModel: ShopTopViewModel) :
    (Coupon, ShopModel) -> Unit {
    override fun invoke(
        coupon: Coupon,
        shop: ShopModel
    ) = viewModel.onClickGaraponCoupon(coupon, shop)
}
