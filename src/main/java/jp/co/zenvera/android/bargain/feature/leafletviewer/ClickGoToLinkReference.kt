/*
 * Wraps the view model as a two-argument function, so a link tap passes both the leaflet and the
 * tapped URL to openCampaignUrl.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel

/**
 * リンクタップ時の処理
 */
private class ClickGoToLinkReference(private val viewModel: LeafletViewerViewModel) :
    (ViewerLeafletViewModel, String) -> Unit {
    override fun invoke(leaflet: ViewerLeafletViewModel, url: String) {
        viewModel.openCampaignUrl(leaflet, url)
    }
}
