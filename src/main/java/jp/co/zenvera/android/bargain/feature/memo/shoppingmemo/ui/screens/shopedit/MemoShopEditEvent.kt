/*
 * Models the shop-edit screen's user actions as one sealed interface, so an exhaustive when over
 * it must handle each subtype.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.states.EditingMemoShopState

sealed interface MemoShopEditEvent {
    /**
     * Carries the wanted checked value together with the row state it applies to.
     */
    data class OnToggleShopCheck(val shop: EditingMemoShopState, val checked: Boolean): MemoShopEditEvent
    /**
     * Both indices are plain Ints with no range check here.
     */
    data class OnMoveItem(val fromIndex: Int, val toIndex: Int): MemoShopEditEvent

    data object OnConfirmDelete : MemoShopEditEvent
    data object OnDismissDeleteDialog : MemoShopEditEvent
    data object OnClickSave: MemoShopEditEvent
    data object OnCloseScreen: MemoShopEditEvent
    data object OnClickRetry: MemoShopEditEvent
    data object OnConfirmDisCardChanges: MemoShopEditEvent
    data object OnDismissConfirmCloseDialog: MemoShopEditEvent
}
