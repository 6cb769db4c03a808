/*
 * Shows a one-button system dialog for a failed address lookup, taking the title and button text
 * from this feature's resources and the message from common resources.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun GetAddressFailedDialog(onClose: () -> Unit) {
    val okText = stringResource(id = R.string.get_address_failed_dialog_confirm)
    // Confirm and dismiss both call onClose, so the caller handles every way of closing the same
    // way.
    ZenveraSystemDialog(
        title = stringResource(id = R.string.get_address_failed_dialog_title),
        text = stringResource(id = CommonR.string.get_address_failed_message),
        confirmButtonText = okText,
        onConfirm = onClose,
        onDismiss = onClose
    )
}
