/*
 * Forwards a product click, together with its shop and list position, to onClickProduct in the
 * order product, shop, position.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel

private class ProductClickForwarder(private val viewModel: ShopTopViewModel) :
    (Product, ShopModel, Int) -> Unit {
    override fun invoke(product: Product, shop: ShopModel, pos: Int) =
        viewModel.onClickProduct(product, shop, pos)
}
