/*
 * Lists the screen's dialog states: no dialog, the notes dialog, or a location permission request.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.states

sealed class BrowseProductsDialogState {
    data object None : BrowseProductsDialogState()

    data object ShowNotesDialog : BrowseProductsDialogState()

    data object ShowRequestLocationPermissionDialog : BrowseProductsDialogState()
}
