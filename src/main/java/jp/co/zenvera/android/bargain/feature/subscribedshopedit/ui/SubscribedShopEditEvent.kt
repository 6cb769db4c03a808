/*
 * Defines every action the subscribed shop edit screen can report as one sealed type, so a when
 * over it must handle each case or fail to compile; actions without input are data objects, while
 * shop toggles, list moves and the auto-sort switch carry their values as data classes.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui

@Suppress("detekt:ConstructorParameterNaming")
sealed interface SubscribedShopEditEvent {
    data object OnResume : SubscribedShopEditEvent
    data object OnCloseScreen : SubscribedShopEditEvent
    data object OnDismissConfirmDialog : SubscribedShopEditEvent
    data object OnConfirmDiscardChanges : SubscribedShopEditEvent
    data class OnToggleShopCheck(val shopId: Long, val checked: Boolean) : SubscribedShopEditEvent
    data object OnClickUnsubscribeAll : SubscribedShopEditEvent
    data object OnConfirmUnsubscribeAll : SubscribedShopEditEvent
    data class OnMoveItem(val fromIndex: Int, val toIndex: Int) : SubscribedShopEditEvent
    data object OnDragCompleted : SubscribedShopEditEvent
    data class OnSwitchAutoSort(val isEnabledAutoSort: Boolean) : SubscribedShopEditEvent
    data object OnConfirmChanges : SubscribedShopEditEvent
    data object OnRetry : SubscribedShopEditEvent
}
