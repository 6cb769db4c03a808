/*
 * Relays a parameterless read-more-information click to onClickReadMoreInformation on the view
 * model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

private class ReadMoreInformationClickForwarder(private val viewModel: ShopTopViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onClickReadMoreInformation()
}
