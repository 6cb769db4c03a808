/*
 * Routes an OfficialLink item click to the same onClickOfficialLink handler that
 * OfficialLinkClickForwarder calls.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.model.OfficialLink

private class OfficialLinkItemClickForwarder(private val viewModel: ShopTopViewModel) :
    (OfficialLink) -> Unit {
    override fun invoke(link: OfficialLink) = viewModel.onClickOfficialLink(link)
}
