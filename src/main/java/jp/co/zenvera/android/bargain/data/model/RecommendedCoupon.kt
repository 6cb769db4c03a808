/*
 * Wraps the must-recommend coupon and the shop coupon count from a backyard entity as a model.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendedCouponEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toCoupon
import jp.co.zenvera.android.bargain.model.Coupon

/**
 * おすすめクーポン
 *
 * @property [mustRecommendedCoupon]   マストレコメントクーポン(おすすめクーポン)(必須)
 * @property [shopCouponCount]    店舗クーポン件数
 */
data class RecommendedCoupon(
    val mustRecommendedCoupon: Coupon,
    val shopCouponCount: Int
) {
    /**
     * Only the coupon goes through toCoupon; the count is copied as is.
     */
    constructor(entity: RecommendedCouponEntity)
        : this(
        mustRecommendedCoupon = entity.mustRecommendedCoupon.toCoupon(),
        shopCouponCount = entity.shopCouponCount
    )
}
