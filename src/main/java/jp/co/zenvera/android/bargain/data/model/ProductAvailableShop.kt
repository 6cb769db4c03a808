/*
 * Adapts a ProductAvailableShopEntity into a ShopSummary subclass. The shop and the product list
 * are converted to app models by extension functions on the entity types, and each shop event is
 * wrapped in a ShopEvent. Counts, image announcements and the priority and leaflet fields are
 * copied as they are.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ProductAvailableShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toBargainProductList
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel

class ProductAvailableShop(
    override val shop: ShopModel,
    override val products: List<BargainProduct>,
    override val imageAnnouncements: List<BargainShopImageAnnounceEntity>,
    override val productTotalCount: Int,
    private val couponCount: Int,
    override val leafletCount: Int,
    private val imageAnnouncementCount: Int,
    override val shopEvents: List<ShopEvent>,
    val topPriority: Boolean,
    private val prLeafletId: String?
) : ShopSummary() {

    /**
     * A null product list or null shop events on the entity become empty lists, so the non-null
     * List properties always hold a value.
     */
    constructor(entity: ProductAvailableShopEntity) : this(
        shop = entity.shop.toShopModel(),
        products = entity.products?.toBargainProductList() ?: emptyList(),
        imageAnnouncements = entity.imageAnnouncements,
        productTotalCount = entity.productTotalCount,
        couponCount = entity.couponCount,
        leafletCount = entity.leafletCount,
        imageAnnouncementCount = entity.imageAnnouncementCount,
        shopEvents = entity.shopEvents?.map {
            // Wraps each entity element in its own ShopEvent, and map keeps the entity's order.
            ShopEvent(it)
        } ?: emptyList(),
        topPriority = entity.topPriority,
        prLeafletId = entity.prLeafletId
    )
}
