/*
 * Abstract contract for a shop summary: a shop with its product total, image announcements,
 * events, products and leaflet count, all supplied by subclasses.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.shop.ShopModel

abstract class ShopSummary {
    abstract val shop: ShopModel
    abstract val productTotalCount: Int
    abstract val imageAnnouncements: List<BargainShopImageAnnounceEntity>
    abstract val shopEvents: List<ShopEvent>
    abstract val products: List<BargainProduct>
    abstract val leafletCount: Int
}
