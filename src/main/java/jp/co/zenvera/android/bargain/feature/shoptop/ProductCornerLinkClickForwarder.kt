/*
 * Forwards a product corner link click, along with that corner's CornerInfo, to
 * onClickProductCornerLink on the shop top view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel

private class ProductCornerLinkClickForwarder(private val viewModel: ShopTopViewModel) :
    (ProductCorner, ShopTopProductCornerItemViewModel.CornerInfo) -> Unit {
    /**
     * Arguments go through in the order they arrive, so callers must pass the corner first and its
     * CornerInfo second.
     */
    override fun invoke(
        productCorner: ProductCorner,
        cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo
    ) = viewModel.onClickProductCornerLink(productCorner, cornerInfo)
}
