/*
 * Holds the coupons of followed shops and of nearby shops as two separate lists, both built from
 * one backyard entity.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.RelatedShopCouponsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toCoupon
import jp.co.zenvera.android.bargain.model.Coupon

/**
 * 関連店舗のクーポン
 *
 * @property [subscribedShopCoupons] フォロー店舗のクーポン
 * @property [nearShopCoupons] 近くの店舗のクーポン
 */
data class RelatedShopCoupons(
    val subscribedShopCoupons: List<Coupon>,
    val nearShopCoupons: List<Coupon>
) {
    /**
     * Each list keeps the order and size of the entity's list, converted element by element. An
     * empty source gives an empty list.
     */
    constructor(entity: RelatedShopCouponsEntity)
        : this(
            subscribedShopCoupons = entity.couponsOfFollowingShops.map { it.toCoupon() },
            nearShopCoupons = entity.couponsOfNearShops.map { it.toCoupon() }
        )

}
