package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainTodayProductsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 今日のおトク: 店舗と、その店舗の商品一覧を表します。
 */
class TodayProduct(val shop: ShopModel, products: List<Product>) : List<Product> by products {

    /**
     * [BargainTodayProductsEntity] からインスタンスを構築します。商品の順序はそのままです。
     */
    constructor(entity: BargainTodayProductsEntity) : this(
        shop = entity.shop.toShopModel(),
        products = entity.products.map { it.toProduct() }
    )
}
