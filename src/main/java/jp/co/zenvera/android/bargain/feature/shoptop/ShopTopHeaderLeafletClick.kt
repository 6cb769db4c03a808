/*
 * A no-argument function object; each call runs the view model's header leaflet handler and
 * returns nothing.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

/** headerViewModel に渡す ShopTopViewModel.onClickHeaderLeaflet への参照。 */
internal class ShopTopHeaderLeafletClick(
    private val viewModel: ShopTopViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onClickHeaderLeaflet()
    }
}
