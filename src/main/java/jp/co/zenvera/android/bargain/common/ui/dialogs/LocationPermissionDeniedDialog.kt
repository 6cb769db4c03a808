/*
 * Renders a two-button system dialog with the same title, message and button strings as the
 * LOCATION_FOREGROUND entry and buttons of PermissionNeverAskAgainMessageDialog, so both present
 * alike. Both callbacks pass unchanged to ZenveraSystemDialog.
 */
package jp.co.zenvera.android.bargain.common.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun LocationPermissionDeniedDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    ZenveraSystemDialog(
        title = stringResource(R.string.m0),
        text = stringResource(R.string.l0),
        confirmButtonText = stringResource(R.string.M),
        onDismiss = onDismiss,
        dismissButtonText = stringResource(R.string.s),
        onConfirm = onConfirm,
    )
}
