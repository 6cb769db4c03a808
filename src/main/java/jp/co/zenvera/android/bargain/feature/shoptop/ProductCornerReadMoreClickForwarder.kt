/*
 * Forwards a product corner read-more click to onClickProductCornerReadMore with the corner, its
 * CornerInfo and the shop, in that order.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.model.shop.ShopModel

private class ProductCornerReadMoreClickForwarder(private val viewModel: ShopTopViewModel) :
    (ProductCorner, ShopTopProductCornerItemViewModel.CornerInfo, ShopModel) -> Unit {
    /**
     * Unlike the link forwarder, this callback also carries the ShopModel, so the handler receives
     * the shop alongside the corner.
     */
    override fun invoke(
        productCorner: ProductCorner,
        cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo,
        shop: ShopModel
    ) = viewModel.onClickProductCornerReadMore(productCorner, cornerInfo, shop)
}
