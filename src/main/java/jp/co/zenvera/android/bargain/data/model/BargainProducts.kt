/*
 * Groups products, leaflets and coupons into three lists and derives per-list counts and a first
 * shop. The first shop comes from scanning products, then leaflets, then coupons, skipping null
 * shops. All derived values are fixed at construction, so they match the lists as they stood then.
 * Empty lists give zero counts and a null firstShop.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 商品、リーフレット、クーポンごとに分かれた商品のモデル
 */
class BargainProducts(
        val products: List<BargainProduct>,
        val leaflets: List<BargainProduct>,
        val coupons: List<BargainProduct>
) {

    /**
     * 商品が所属している最初の店舗情報
     */
    val firstShop: ShopModel? = (products + leaflets + coupons)
                .mapNotNull { it.shop }
                .firstOrNull()

    /**
     * 商品の数
     */
    val productCount = products.size

    /**
     * リーフレットの数
     */
    val leafletCount = leaflets.size

    /**
     * クーポンの数
     */
    val couponCount = coupons.size

    /**
     * 商品・リーフレット・クーポンの合計数
     */
    private val totalCount = productCount + leafletCount + couponCount

    /**
     * Only the three lists are compared, because the counts and firstShop follow from them. List
     * equality goes element by element in order, so the same items in a different order count as
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BargainProducts) return false

        if (products != other.products) return false
        if (leaflets != other.leaflets) return false
        if (coupons != other.coupons) return false

        return true
    }

    /**
     * Hashes the same three lists that equals compares, in the same order.
     */
    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + leaflets.hashCode()
        result = 31 * result + coupons.hashCode()
        return result
    }

    override fun toString(): String {
        return "BargainProducts(products=$products, leaflets=$leaflets, coupons=$coupons)"
    }
}
