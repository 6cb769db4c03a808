/*
 * Defines the full set of user actions the all-memo tab can report as one sealed type, so a
 * handler's when expression can cover each case without an else branch. Text-entry events carry a
 * shop id and the current text, check, delete and long-tap events carry the memo they act on, and
 * actions with no data are singleton objects.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo

sealed interface AllMemoTabEvent {
    data class OnTextMemoInput(val value: String) : AllMemoTabEvent
    data class OnTextInputDone(val shopId: Long, val text: String, val originalTextMemo: TextMemo?) : AllMemoTabEvent
    data class OnTextFieldFocusChanged(val isFocused: Boolean, val shopId: Long, val text: String) : AllMemoTabEvent
    data class OnTextMemoFocusChanged(val memo: TextMemo?) : AllMemoTabEvent
    /**
     * Both shopId and memo may be null, so the handler must cope with a suggestion chosen while
     * neither is known.
     */
    data class OnClickTextMemoSuggestion(val shopId: Long?, val memo: TextMemo?, val suggestion: String) : AllMemoTabEvent
    data class OnLeafletMemoCheckChange(val leafletMemo: LeafletMemo, val isChecked: Boolean) : AllMemoTabEvent
    data class OnTextMemoCheckChange(val textMemo: TextMemo, val isChecked: Boolean) : AllMemoTabEvent
    data class OnProductMemoCheckChange(val productMemo: ProductMemo, val isChecked: Boolean) : AllMemoTabEvent
    data class OnDoneTextMemoEditDialog(val editedTextMemo: TextMemo) : AllMemoTabEvent
    data class OnLongTapTextMemo(val memo: TextMemo) : AllMemoTabEvent
    data class OnClickDeleteProductMemo(val productMemo: ProductMemo) : AllMemoTabEvent
    data class OnClickDeleteTextMemo(val textMemo: TextMemo) : AllMemoTabEvent
    data object OnDismissTextMemoEditDialog : AllMemoTabEvent
    data class OnMoveItem(val fromIndex: Int, val toIndex: Int) : AllMemoTabEvent
    data object OnDragCompleted : AllMemoTabEvent
    data object OnConfirmMemoOverMaxSizeErrorDialog : AllMemoTabEvent
}
