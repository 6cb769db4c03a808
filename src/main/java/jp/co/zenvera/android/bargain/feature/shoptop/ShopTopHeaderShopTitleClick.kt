/*
 * A no-argument function object; each call runs the view model's shop title click handler.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

/** headerViewModel に渡す ShopTopViewModel.onClickShopTitle への参照。 */
internal class ShopTopHeaderShopTitleClick(
    private val viewModel: ShopTopViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onClickShopTitle()
    }
}
