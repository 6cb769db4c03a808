package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/** ShopTopViewModel.sendPostRequest への参照。 */
internal class ShopTopViewModelSendPostRequest(
    private val viewModel: ShopTopViewModel,
) : (ShopTopEmptyViewModel, ShopModel) -> Unit {

    /**
     * Both arguments go unchanged to sendPostRequest, together with the owning view model.
     */
    override fun invoke(target: ShopTopEmptyViewModel, shop: ShopModel) {
        viewModel.sendPostRequest(target, shop)
    }
}
