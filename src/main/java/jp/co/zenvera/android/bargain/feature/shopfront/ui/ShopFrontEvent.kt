/*
 * Closed set of shop front screen events; focus changes carry an optional shop id.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui

sealed interface ShopFrontEvent {
    data object OnClickAddFab : ShopFrontEvent
    data object OnClickDeleteFab : ShopFrontEvent
    data class OnTextFieldFocusChanged(val focusedShopId: Long?) : ShopFrontEvent
}
