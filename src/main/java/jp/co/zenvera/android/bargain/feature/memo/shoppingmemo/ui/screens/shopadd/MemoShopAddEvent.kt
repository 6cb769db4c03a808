/*
 * Defines the closed set of events for the shop-add screen; all but one are argument-free
 * singletons.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd.states.AddingMemoShopState

sealed interface MemoShopAddEvent {

    data object OnClickRetry : MemoShopAddEvent

    data object OnClickSave : MemoShopAddEvent

    data object OnCloseScreen : MemoShopAddEvent

    data object OnConfirmDisCardChanges : MemoShopAddEvent

    data object OnDismissConfirmDialog : MemoShopAddEvent

    /**
     * The only event carrying data: the shop being toggled and the checked value to apply to it.
     */
    data class OnToggleShopCheck(
        val shop: AddingMemoShopState,
        val checked: Boolean
    ) : MemoShopAddEvent
}
