/*
 * Builds a ShopSummary for a nearby shop from a BargainNearShopEntity, adding coupon count, image
 * announcement count, distance and a mutable plan. The entity constructor maps the shop and
 * products with extension mappers, wraps each shop event in ShopEvent, and passes the remaining
 * values through unchanged.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainNearShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toBargainProductList
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel

class NearShop(
    override val shop: ShopModel,
    override val products: List<BargainProduct>,
    override val imageAnnouncements: List<BargainShopImageAnnounceEntity>,
    override val productTotalCount: Int,
    val couponCount: Int,
    override val leafletCount: Int,
    val imageAnnouncementCount: Int,
    override val shopEvents: List<ShopEvent>,
    val distance: Int,
    var plan: String?
) : ShopSummary() {

    constructor(entity: BargainNearShopEntity) : this(
        shop = entity.shop.toShopModel(),
        products = entity.products?.toBargainProductList() ?: listOf(),
        imageAnnouncements = entity.imageAnnouncements,
        productTotalCount = entity.productTotalCount,
        couponCount = entity.couponCount,
        leafletCount = entity.leafletCount,
        imageAnnouncementCount = entity.imageAnnouncementCount,
        shopEvents = entity.shopEvents?.map { ShopEvent(it) } ?: emptyList(),
        distance = entity.distance,
        plan = entity.plan
    )
}
