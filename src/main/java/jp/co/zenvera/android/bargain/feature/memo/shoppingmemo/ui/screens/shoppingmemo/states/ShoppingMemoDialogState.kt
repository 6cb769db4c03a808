/*
 * The dialog the shopping memo screen shows: none, a delete-histories confirmation, or a share
 * dialog.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states

sealed class ShoppingMemoDialogState {

    data object None : ShoppingMemoDialogState()

    data object ShowConfirmDeleteMemoHistoriesDialog : ShoppingMemoDialogState()

    data class ShowShareMemosDialog(
        val shareType: ShareType,
    ) : ShoppingMemoDialogState() {

        /**
         * What the share dialog shares: leaflet memos, or text and product memos.
         */
        sealed class ShareType {

            data object LeafletMemo : ShareType()

            data object TextAndProductMemo : ShareType()
        }
    }
}
