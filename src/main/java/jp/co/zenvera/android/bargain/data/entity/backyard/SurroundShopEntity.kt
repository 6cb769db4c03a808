/*
 * Holds one shop near the user together with its bargain products, its distance and an optional
 * coupon count, as decoded by kotlinx.serialization.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key coupon_count maps to couponCount, which may be null.
 */
@Serializable
data class SurroundShopEntity(
  val shop: ShopEntity,
  val products: List<BargainProductEntity>,
  val distance: Int,
  @SerialName("coupon_count") val couponCount: Int?
)
