/*
 * Pairs a shop with the coupons it has posted. The entity constructor converts the shop with
 * toShopModel and maps each coupon entity through toCoupon, keeping the entity's order. Equality
 * and hash use both the shop and the coupon list.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.ShopCouponsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toCoupon
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * クーポン投稿している店舗とクーポン情報を表します。
 */
class CouponPostedShop(val shop : ShopModel, val coupons: List<BargainProduct>) {

    /**
     * [ShopCouponsEntity] からインスタンスを構築します。
     */
    constructor(entity: ShopCouponsEntity) : this(
            shop = entity.shop.toShopModel(),
            coupons = entity.coupons.map { it.toCoupon() })

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponPostedShop) return false

        if (shop != other.shop) return false
        // List comparison is order-sensitive, so the same coupons in a different order are not
        // equal.
        if (coupons != other.coupons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shop.hashCode()
        result = 31 * result + coupons.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponPostedShop(shop=$shop, coupons=$coupons)"
    }


}
