/*
 * A no-argument callback that forwards a memo button tap to openMemoScreen.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

/**
 * メモボタンタップ
 */
private class ClickMemoReference(private val viewModel: LeafletViewerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openMemoScreen()
    }
}
