/*
 * Lists the dialogs the walkthrough start screen can show; only the address-search dialog carries
 * data, a flag for its progress indicator.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start

sealed class WalkThroughStartDialogState {

    data object ShowNoDialog : WalkThroughStartDialogState()

    data object ShowLocationPermissionNotGrantedDialog : WalkThroughStartDialogState()

    data object ShowGetAddressFailedDialog : WalkThroughStartDialogState()

    data class ShowGetAddressDialog(
        val isShowProgress: Boolean
    ) : WalkThroughStartDialogState()
}
