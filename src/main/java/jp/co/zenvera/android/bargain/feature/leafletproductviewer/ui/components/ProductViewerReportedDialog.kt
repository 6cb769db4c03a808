/*
 * Shows a one-button system dialog with its title and button text from this module's resources and
 * its message from the common resources.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.common.res.R as CommonR

@Composable
fun ProductViewerReportedDialog(
    onDismiss: () -> Unit
) {
    val btnSubmit = stringResource(R.string.text9)
    // onConfirm reuses onDismiss, so to the caller tapping the button and closing the dialog any
    // other way look the same.
    ZenveraSystemDialog(
        title = stringResource(R.string.text1),
        text = stringResource(CommonR.string.reported_dialog_message),
        confirmButtonText = btnSubmit,
        onDismiss = onDismiss,
        onConfirm = onDismiss,
    )
}
