/*
 * Pairs one shop with its list of coupon products.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.Serializable

@Serializable
data class ShopCouponsEntity(
    val shop: ShopEntity,
    val coupons: List<BargainProductEntity>,
)
