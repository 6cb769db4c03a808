/*
 * Pairs a related shop with its coupon and whether that shop is subscribed.
 */
package jp.co.zenvera.android.bargain.usecase.coupon.relatedshop

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

data class CouponRelatedShop(
    val shop: ShopModel,
    val coupon: Coupon,
    val subscribed: Boolean
)
