package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * おすすめクーポン.
 */
@Serializable
data class RecommendedCouponEntity(
    @SerialName("coupon") val mustRecommendedCoupon: BargainProductEntity,
    @SerialName("shop_coupon_count") val shopCouponCount: Int
)
