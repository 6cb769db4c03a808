/*
 * Sends a leaflet URL to the contract listener's onLeafletClick rather than to the view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

private class ReadMoreLeafletsClickForwarder(private val listener: ShopTopContract.ClickListener) :
    (String) -> Unit {
    override fun invoke(url: String) = listener.onLeafletClick(url)
}
