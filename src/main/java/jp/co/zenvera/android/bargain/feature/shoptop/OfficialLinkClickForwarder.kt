/*
 * Routes an OfficialLink passed to this callback to onClickOfficialLink on the shop top view
 * model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.model.OfficialLink

private class OfficialLinkClickForwarder(private val viewModel: ShopTopViewModel) :
    (OfficialLink) -> Unit {
    override fun invoke(link: OfficialLink) = viewModel.onClickOfficialLink(link)
}
