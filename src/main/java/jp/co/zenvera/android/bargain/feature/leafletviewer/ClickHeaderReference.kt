/*
 * Turns a header tap on a leaflet into a call to the view model's routeToShop, passing the tapped
 * leaflet through unchanged.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel

/**
 * ヘッダータップ時の処理
 */
private class ClickHeaderReference(private val viewModel: LeafletViewerViewModel) : (ViewerLeafletViewModel) -> Unit {
    override fun invoke(leaflet: ViewerLeafletViewModel) {
        viewModel.routeToShop(leaflet)
    }
}
