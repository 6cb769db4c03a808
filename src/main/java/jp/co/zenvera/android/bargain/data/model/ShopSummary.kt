package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * Implementations supply all six values; this class holds no state of its own.
 */
abstract class ShopSummary {
    abstract val shop: ShopModel
    abstract val distance: Int
    abstract val coupons: List<Coupon>
    abstract val leaflets: List<Any>
    abstract val products: List<Any>
    abstract val couponCount: Int
}
