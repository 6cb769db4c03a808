/*
 * Shows a logout confirmation by filling ZenveraSystemDialog with a localized alert title,
 * description and button labels, and passes the caller's dismiss and confirm callbacks through
 * unchanged.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun ConfirmLogoutDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The negative label goes in as extraButtonText; which callback that button fires is decided
    // inside ZenveraSystemDialog.
    ZenveraSystemDialog(
        title = stringResource(id = R.string.alert),
        text = stringResource(id = R.string.logout_description),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButtonText = stringResource(id = R.string.logout),
        extraButtonText = stringResource(id = R.string.negative_button),
    )
}
