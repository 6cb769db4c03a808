/*
 * Lists the dialogs the all-memo tab can show: an editor for one text memo, an over-max-size error
 * dialog, or no dialog.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states

import jp.co.zenvera.android.bargain.model.memo.TextMemo

sealed class AllMemoTabDialogState {
    data class ShowEditTextMemoDialog(
        val editingTextMemo: TextMemo,
    ) : AllMemoTabDialogState()

    data object ShowMemoOverMaxSizeErrorDialog : AllMemoTabDialogState()

    data object ShowNothing : AllMemoTabDialogState()
}
