/*
 * Declares the closed set of user actions the subscribe-update screen can emit; because the
 * interface is sealed, a `when` over these events can be exhaustive without an else branch.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate

import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState

sealed interface MyAreaSubscribeUpdateEvent {
    data object OnClickShowList : MyAreaSubscribeUpdateEvent
    data object OnClickShowMap : MyAreaSubscribeUpdateEvent
    /**
     * Pairs the affected row state with the checkbox's new value.
     */
    data class OnShopCheckChanged(
        val shop: ShopCheckboxListRowState,
        val checked: Boolean,
    ) : MyAreaSubscribeUpdateEvent

    data object OnClickSubscribe : MyAreaSubscribeUpdateEvent

    data object OnDismissConfirmSubscribeDialog : MyAreaSubscribeUpdateEvent

    data object OnConfirmSubscribe : MyAreaSubscribeUpdateEvent

    data object OnClickRetry : MyAreaSubscribeUpdateEvent
}
