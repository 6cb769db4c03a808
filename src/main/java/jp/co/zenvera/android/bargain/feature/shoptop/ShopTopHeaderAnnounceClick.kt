/*
 * Implements the one-argument function type around the view model, so the header can call it like
 * a lambda.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.shop.ShopModel

/** headerViewModel に渡す ShopTopViewModel.onClickHeaderAnnounce への参照。 */
internal class ShopTopHeaderAnnounceClick(
    private val viewModel: ShopTopViewModel,
) : (ShopModel) -> Unit {

    override fun invoke(shop: ShopModel) {
        viewModel.onClickHeaderAnnounce(shop)
    }
}
