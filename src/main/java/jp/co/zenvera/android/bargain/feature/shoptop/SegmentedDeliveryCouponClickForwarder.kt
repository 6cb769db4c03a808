/*
 * Forwards a segmented delivery coupon click with its coupon and shop to
 * onClickSegmentedDeliveryCoupon, in the same shape as the garapon coupon forwarder.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

private class SegmentedDeliveryCouponClickForwarder(private val viewModel: ShopTopViewModel) :
    (Coupon, ShopModel) -> Unit {
    override fun invoke(coupon: Coupon, shop: ShopModel) =
        viewModel.onClickSegmentedDeliveryCoupon(coupon, shop)
}
