/*
 * Shop info row: it resolves the coupon's shop once and sends name, map and use-at-other-shop
 * clicks to the caller's callbacks.
 */
package jp.co.zenvera.android.bargain.coupondetail.viewstate

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

internal class CouponDetailShopInfoItemViewState(
    private val coupon: Coupon,
    val hasRelatedCoupon: Boolean,
    private val onClickName: (ShopModel) -> Unit,
    private val onClickMap: (ShopModel) -> Unit,
    private val onClickUseOnOtherShop: (Coupon) -> Unit
) : CouponDetailItemViewState {

    override val itemKey: String = "shop_info"

    /**
     * Throws IllegalStateException at construction when the coupon has no shop.
     */
    val shop: ShopModel = coupon.shop ?: error("Shop is null")

    fun onMapClicked() = onClickMap(shop)

    fun onNameClicked() = onClickName(shop)

    fun onUseOnOtherShopClicked() = onClickUseOnOtherShop(coupon)
}
