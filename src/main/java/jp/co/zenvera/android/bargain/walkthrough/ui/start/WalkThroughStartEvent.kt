/*
 * Names the user actions on the walkthrough start screen that WalkThroughStartViewModel.onEvent
 * handles. Only OnClickSearchInDialog carries data: the typed keyword that starts an address
 * lookup, while every other event only opens or closes a dialog.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start

sealed interface WalkThroughStartEvent {

    /**
     * 位置情報取得許可が下りなかった時
     */
    data object OnLocationPermissionDenied : WalkThroughStartEvent

    /**
     * 位置情報取得許可が下りなかったのダイアログを破棄するボタンが押された
     */
    data object OnDismissLocationPermissionDeniedDialog : WalkThroughStartEvent

    /**
     * 住所からお買得を検索ボタンが押された
     */
    data object OnClickSearchByKeyword : WalkThroughStartEvent

    /**
     * 住所から検索ダイアログの閉じるボタンが押された
     */
    data object OnDismissGetAddressDialog : WalkThroughStartEvent

    /**
     * 住所から検索ダイアログの検索ボタンが押された
     */
    data class OnClickSearchInDialog(val keyword: String) : WalkThroughStartEvent

    /**
     * 住所の取得に失敗しましたダイアログの閉じるボタンが押された
     */
    data object OnCloseGetAddressFailedDialog : WalkThroughStartEvent
}
