/*
 * Reports a product impression to onImpProduct with the product, its position and its CornerInfo.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.model.Product

private class ProductImpForwarder(private val viewModel: ShopTopViewModel) :
    (Product, Int, ShopTopProductCornerItemViewModel.CornerInfo) -> Unit {
    /**
     * The argument order here is product, position, corner info, which differs from
     * ProductClickForwarder's product, shop, position.
     */
    override fun invoke(
        product: Product,
        position: Int,
        cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo
    ) = viewModel.onImpProduct(product, position, cornerInfo)
}
