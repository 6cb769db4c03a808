/*
 * Model for a recommended shop, built from its backyard entity with the shop converted to a
 * ShopModel.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendedShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * おすすめ店舗
 *
 * @property[id] おすすめ店識別ID
 * @property[reason] おすすめ理由
 * @property[shop] 店舗
 * @property[interested] 興味ありフラグ
 */
data class RecommendedShop(
    val id: String,
    val reason: String,
    val shop: ShopModel,
    var interested: Boolean
) {
    /**
     * interested is never read from the entity and always starts false. Being a var, it can be
     * toggled later on the same instance.
     */
    constructor(entity: RecommendedShopEntity) : this(
        id = entity.id,
        reason = entity.reason,
        shop = entity.shop.toShopModel(),
        interested = false
    )
}
