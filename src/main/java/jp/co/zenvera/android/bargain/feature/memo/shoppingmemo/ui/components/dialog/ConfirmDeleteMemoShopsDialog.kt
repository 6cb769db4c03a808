/*
 * Builds the system dialog that asks for confirmation before memo shops are deleted. It passes the
 * caller's dismiss and confirm callbacks unchanged to ZenveraSystemDialog.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.common.res.R as common_res_R
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
internal fun ConfirmDeleteMemoShopsDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val confirmText = stringResource(R.string.memo_shops_delete_dialog_confirm)
    // The title and confirm label come from this feature module's strings. The message and cancel
    // label come from the shared common resources.
    ZenveraSystemDialog(
        title = stringResource(R.string.memo_shops_delete_dialog_title),
        text = stringResource(common_res_R.string.confirm_delete_message),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButtonText = confirmText,
        dismissButtonText = stringResource(common_res_R.string.cancel)
    )
}
