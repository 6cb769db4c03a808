/*
 * Wraps the view model as an (Int) -> Unit; the tab index is passed on without any check.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

/** headerViewModel に渡す ShopTopViewModel.selectDateTab への参照。 */
internal class ShopTopHeaderDateTabSelected(
    private val viewModel: ShopTopViewModel,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.selectDateTab(index)
    }
}
