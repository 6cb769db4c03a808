/*
 * Reports a segmented delivery coupon impression by passing the coupon and shop to
 * onImpSegmentedDeliveryCoupon unchanged.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

private class SegmentedDeliveryCouponImpForwarder(private val viewModel: ShopTopViewModel) :
    (Coupon, ShopModel) -> Unit {
    override fun invoke(coupon: Coupon, shop: ShopModel) =
        viewModel.onImpSegmentedDeliveryCoupon(coupon, shop)
}
