/*
 * Renders a system dialog whose confirm button uses the string the other dialogs here put on their
 * dismiss button. onConfirm is passed for both confirm and dismiss, so any way of closing runs the
 * same callback.
 */
package jp.co.zenvera.android.bargain.common.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun SubscribeMaxSizeExceededErrorDialog(
    onConfirm: () -> Unit,
) {
    ZenveraSystemDialog(
        text = stringResource(R.string.i0),
        title = stringResource(R.string.j0),
        confirmButtonText = stringResource(R.string.s),
        onDismiss = onConfirm,
        onConfirm = onConfirm,
    )
}
