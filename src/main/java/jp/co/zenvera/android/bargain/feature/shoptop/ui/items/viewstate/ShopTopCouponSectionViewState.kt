package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * A coupon section of the shop top: one kind of coupon, shown as one row.
 */
class ShopTopCouponSectionViewState private constructor(
    val couponType: CouponType,
    val row: ShopTopCouponSectionRowViewState,
) : ShopTopItem {

    override val type: ShopTopItem.Type = couponType.itemType

    enum class CouponType(val itemType: ShopTopItem.Type) {
        NORMAL(ShopTopItem.Type.COUPON),
        GARAPON(ShopTopItem.Type.GARAPON_COUPONS),
        SEGMENTED_DELIVERY(ShopTopItem.Type.SEGMENTED_DELIVERY),
    }

    companion object {
        /**
         * Returns null when there is no coupon, so no empty section is shown.
         */
        fun create(
            couponType: CouponType,
            coupons: List<Coupon>,
            onImpCoupon: (Coupon, ShopModel) -> Unit,
            onClickCoupon: (Coupon, ShopModel) -> Unit,
        ): ShopTopCouponSectionViewState? {
            if (coupons.isEmpty()) return null
            return ShopTopCouponSectionViewState(
                couponType,
                ShopTopCouponSectionRowViewState(coupons, "shop_top_${couponType.name.lowercase()}_", onImpCoupon, onClickCoupon)
            )
        }
    }
}
