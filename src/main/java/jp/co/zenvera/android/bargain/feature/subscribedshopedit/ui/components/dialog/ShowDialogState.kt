/*
 * Marks which of the two confirmation dialogs is showing; NotShow means none, and each case is a
 * singleton.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.dialog

sealed interface ShowDialogState {
    data object NotShow : ShowDialogState

    data object ShowConfirmSubscribedShopsDialog : ShowDialogState

    data object ShowConfirmUnsubscribeAllDialog : ShowDialogState
}
