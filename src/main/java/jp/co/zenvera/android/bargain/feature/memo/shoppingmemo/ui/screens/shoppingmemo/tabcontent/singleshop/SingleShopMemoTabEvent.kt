/*
 * Defines every event the single-shop memo tab can send to its handler as one closed set, so a
 * `when` over it can cover every case. Memo events carry the affected memo and, for checkbox
 * toggles, the new checked value. Text entry events carry raw strings and optional memos. Drag
 * reordering is reported as index moves followed by a separate completion event with no payload.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo

public sealed interface SingleShopMemoTabEvent {
    public data class OnTextMemoCheckChange(
        public val textMemo: TextMemo,
        public val isChecked: Boolean,
    ) : SingleShopMemoTabEvent

    public data class OnProductMemoCheckChange(
        public val productMemo: ProductMemo,
        public val isChecked: Boolean,
    ) : SingleShopMemoTabEvent

    public data class OnLeafletMemoCheckChange(
        public val leafletMemo: LeafletMemo,
        public val isChecked: Boolean,
    ) : SingleShopMemoTabEvent

    public data class OnClickDeleteProductMemo(
        public val productMemo: ProductMemo,
    ) : SingleShopMemoTabEvent

    public data class OnClickDeleteTextMemo(
        public val textMemo: TextMemo,
    ) : SingleShopMemoTabEvent

    public data class OnLongTapTextMemo(
        public val memo: TextMemo,
    ) : SingleShopMemoTabEvent

    public data class OnDoneTextMemoEditDialog(
        public val editedTextMemo: TextMemo,
    ) : SingleShopMemoTabEvent

    /**
     * Declared as an object because dismissing the dialog needs no data, so every instance is
     * equal.
     */
    public data object OnDismissTextMemoEditDialog : SingleShopMemoTabEvent

    public data class OnTextMemoInput(
        public val value: String,
    ) : SingleShopMemoTabEvent

    /**
     * Both shopId and memo are nullable, so only the chosen suggestion string is guaranteed.
     */
    public data class OnClickTextMemoSuggestion(
        public val shopId: Long?,
        public val memo: TextMemo?,
        public val suggestion: String,
    ) : SingleShopMemoTabEvent

    /**
     * originalTextMemo is nullable, so submitted text may arrive with no existing memo attached.
     */
    public data class OnTextInputDone(
        public val text: String,
        public val originalTextMemo: TextMemo?,
    ) : SingleShopMemoTabEvent

    public data class OnTextMemoFocusChanged(
        public val memo: TextMemo?,
    ) : SingleShopMemoTabEvent

    public data class OnTextFieldFocusChanged(
        public val text: String?,
    ) : SingleShopMemoTabEvent

    public data object OnConfirmMemoOverMaxSizeErrorDialog : SingleShopMemoTabEvent

    /**
     * Carries one pair of list positions; OnDragCompleted is sent separately and carries none.
     */
    public data class OnMoveItem(
        public val fromIndex: Int,
        public val toIndex: Int,
    ) : SingleShopMemoTabEvent

    public data object OnDragCompleted : SingleShopMemoTabEvent
}
