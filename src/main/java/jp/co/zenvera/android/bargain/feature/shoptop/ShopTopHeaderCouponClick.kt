/*
 * Implements a two-argument function type around the view model; each call passes the coupon and
 * shop on in the same order.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/** headerViewModel に渡す ShopTopViewModel.onClickHeaderCoupon への参照。 */
internal class ShopTopHeaderCouponClick(
    private val viewModel: ShopTopViewModel,
) : (Coupon, ShopModel) -> Unit {

    override fun invoke(coupon: Coupon, shop: ShopModel) {
        viewModel.onClickHeaderCoupon(coupon, shop)
    }
}
