/*
 * Renders LocationDeniedDialog with no-op callbacks for keyword search and dismiss, so neither
 * button in the preview does anything.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.dialogs

import androidx.compose.runtime.Composable

object LocationDeniedDialogPreview {

    @Composable
    fun render() {
        LocationDeniedDialog(
            onSelectSearchByKeyword = ::noOpSearchCallback,
            onDismiss = ::noOpDismissCallback
        )
    }

    private fun noOpSearchCallback() {
        // No-op for preview
    }

    private fun noOpDismissCallback() {
        // No-op for preview
    }
}
