/*
 * Hands the ShopSummary given to this callback to onClickNearShop on the shop top view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.model.ShopSummary

private class NearShopClickForwarder(private val viewModel: ShopTopViewModel) :
    (ShopSummary) -> Unit {
    override fun invoke(summary: ShopSummary) =
        viewModel.onClickNearShop(summary)
}
