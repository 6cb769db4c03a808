/*
 * Renders GetAddressDialog with isLoading set to false and no-op search and dismiss callbacks, so
 * the preview shows the non-loading state and ignores input.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.dialogs

import androidx.compose.runtime.Composable

object GetAddressDialogHiddenPreview {

    @Composable
    fun render() {
        GetAddressDialog(
            isLoading = false,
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
