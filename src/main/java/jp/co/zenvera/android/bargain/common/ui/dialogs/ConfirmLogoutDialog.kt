/*
 * Renders a two-button system dialog from four string resources. The caller's onConfirm and
 * onDismiss are passed straight through, so the caller decides what each choice does and how long
 * the dialog stays composed.
 */
package jp.co.zenvera.android.bargain.common.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun ConfirmLogoutDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    ZenveraSystemDialog(
        title = stringResource(R.string.b),
        text = stringResource(R.string.a),
        confirmButtonText = stringResource(R.string.g0),
        onDismiss = onDismiss,
        dismissButtonText = stringResource(R.string.r),
        onConfirm = onConfirm
    )
}
