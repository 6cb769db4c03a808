/*
 * Shows an unsaved-changes confirm dialog built on ZenveraSystemDialog, routing three caller
 * callbacks into its confirm, dismiss and dismiss-request slots, with a preview.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.ui.R as UiR
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog

/**
 * Callbacks are crossed on purpose of wiring: the caller's onConfirm fills the dialog's onDismiss
 * slot, and onClickCloseWithoutChanges fills its onConfirm slot beside the close button text;
 * onDismiss only backs onDismissRequest.
 */
@Composable
internal fun UnsavedChangesConfirmDialog(
    onConfirm: () -> Unit,
    onClickCloseWithoutChanges: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The main button is the confirm button; the sub button is the extra button, labelled save.
    ZenveraSystemDialog(
        title = stringResource(id = R.string.unsaved_changes_confirm_dialog_title),
        text = stringResource(
            id = UiR.string.unsaved_changes_message,
        ),
        onConfirm = onClickCloseWithoutChanges,
        onDismiss = onConfirm,
        onDismissRequest = onDismiss,
        confirmButtonText = stringResource(id = R.string.unsaved_changes_confirm_dialog_close_button),
        extraButtonText = stringResource(id = UiR.string.save),
    )
}

@Preview
@Composable
private fun UnsavedChangesConfirmDialogPreview() {
    // MaterialTheme wraps the preview so it renders with theme values.
    MaterialTheme {
        // No-op lambdas are enough here, as the preview only draws the dialog.
        UnsavedChangesConfirmDialog(
            onConfirm = {},
            onClickCloseWithoutChanges = {},
            onDismiss = {},
        )
    }
}
