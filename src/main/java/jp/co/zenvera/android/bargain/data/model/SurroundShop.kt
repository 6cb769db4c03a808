/*
 * Summary of a nearby shop with its distance, products and optional coupon count, built from a
 * backyard entity.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.SurroundShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toBargainProductList
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 周辺店舗のまとめ
 *
 * @property [shop] 店舗
 * @property [distance] 距離
 * @property [products] 商品
 * @property [couponCount] クーポン本数
 */
data class SurroundShop(
    val shop: ShopModel,
    val distance: Int,
    val products: List<BargainProduct>,
    val couponCount: Int?

) {
    /**
     * Shop and products are converted to models, and distance is copied. couponCount stays null
     * when the entity gives none.
     */
    constructor(entity: SurroundShopEntity) : this(
        shop = entity.shop.toShopModel(),
        distance = entity.distance,
        products = entity.products.toBargainProductList(),
        couponCount = entity.couponCount
    )
}
