/*
 * Renders GetAddressFailedDialog with a no-op onClose, so confirming or dismissing in the preview
 * has no effect.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.dialogs

import androidx.compose.runtime.Composable

/**
 * Preview for GetAddressFailedDialog
 */
object GetAddressFailedDialogPreview {

    @Composable
    fun render() {
        GetAddressFailedDialog(
            onClose = ::noOpCloseCallback
        )
    }

    private fun noOpCloseCallback() {
        // No-op for preview
    }
}
