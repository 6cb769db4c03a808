package jp.co.zenvera.android.bargain.walkthrough.ui.dialogs

import androidx.compose.runtime.Composable

/**
 * Shows the dialog with isShow true. Both callbacks ignore their input, so entering an address or
 * closing has no effect.
 */
object GetAddressDialogShownPreview {

    @Composable
    fun render() {
        // Show the dialog for preview
        GetAddressDialog(
            isLoading = true,
            onSearch = ::noOpAddressCallback,
            onDismissRequest = ::noOpCloseCallback
        )
    }

    private fun noOpAddressCallback(address: String) {
        // No-op for preview
    }

    private fun noOpCloseCallback() {
        // No-op for preview
    }
}
