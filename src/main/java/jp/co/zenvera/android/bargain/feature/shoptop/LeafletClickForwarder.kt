/*
 * Passes the leaflet URL string given to this callback straight to onClickLeaflet on the view
 * model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

private class LeafletClickForwarder(private val viewModel: ShopTopViewModel) :
    (String) -> Unit {
    override fun invoke(url: String) = viewModel.onClickLeaflet(url)
}
