/*
 * Forwards a subscribe or unsubscribe tap, identified only by its item id string, to the view
 * model's handler.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

/**
 * 店舗の登録・登録解除タップ時の処理
 */
private class ClickSubscribeOrUnsubscribeShopReference(
    private val viewModel: LeafletViewerViewModel
) : (String) -> Unit {
    override fun invoke(itemId: String) {
        viewModel.onClickSubscribeOrUnsubscribeShop(itemId)
    }
}
