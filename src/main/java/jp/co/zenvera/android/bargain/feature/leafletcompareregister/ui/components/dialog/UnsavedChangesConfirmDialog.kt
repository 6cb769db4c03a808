package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.ui.R as UiR
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.SystemDialog

/**
 * The main button, labelled "close", discards edits through onClickCloseWithoutChanges, and the
 * sub button calls onConfirm. Back or outside taps go to onDismiss, so they neither discard nor
 * confirm.
 */
@Composable
internal fun UnsavedChangesConfirmDialog(
    onConfirm: () -> Unit,
    onClickCloseWithoutChanges: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only the main button label is set here, so the sub button keeps SystemDialog's own label.
    SystemDialog(
        title = stringResource(id = R.string.unsaved_changes_confirm_dialog_title),
        supportingText = stringResource(
            id = UiR.string.unsaved_changes_message,
        ),
        onMainButtonClicked = onClickCloseWithoutChanges,
        onSubButtonClicked = onConfirm,
        onDismissRequest = onDismiss,
        mainButtonLabel = stringResource(id = R.string.unsaved_changes_confirm_dialog_close_button),
    )
}

@Preview
@Composable
private fun UnsavedChangesConfirmDialogPreview() {
    MaterialTheme {
        UnsavedChangesConfirmDialog(
            onConfirm = {},
            onClickCloseWithoutChanges = {},
            onDismiss = {},
        )
    }
}
