/*
 * Lists the dialog states of a single-shop memo tab as a sealed hierarchy, so a `when` over them
 * can cover every case; only the edit state carries a text memo.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.states

import jp.co.zenvera.android.bargain.model.memo.TextMemo

sealed class SingleShopMemoTabDialogState {
    data class ShowEditTextMemoDialog(val editingTextMemo: TextMemo) : SingleShopMemoTabDialogState()
    data object ShowMemoOverMaxSizeErrorDialog : SingleShopMemoTabDialogState()
    data object ShowNothing : SingleShopMemoTabDialogState()
}
