/*
 * Adapts the view model into a one-argument function so that a close tap on a floating card hands
 * the card's view state to dismissFloatingCard.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerFloatingCardViewState

/**
 * フローティングカードの閉じるタップ時
 */
private class ClickFloatingCardCloseReference(private val viewModel: LeafletViewerViewModel) :
    (LeafletViewerFloatingCardViewState) -> Unit {
    override fun invoke(state: LeafletViewerFloatingCardViewState) {
        viewModel.dismissFloatingCard(state)
    }
}
