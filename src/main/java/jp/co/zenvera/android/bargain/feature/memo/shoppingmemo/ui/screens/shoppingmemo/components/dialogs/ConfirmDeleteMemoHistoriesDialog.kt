/*
 * Asks the user to confirm deleting memo histories, passing the caller's dismiss and confirm
 * callbacks unchanged to the system dialog.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.common.res.R as CommonR

@Composable
fun ConfirmDeleteMemoHistoriesDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The title comes from this feature's own strings, while the message and the delete button
    // label come from the common resources.
    ZenveraSystemDialog(
        title = stringResource(R.string.confirm_delete_memo_histories_title),
        text = stringResource(CommonR.string.confirm_delete_message),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButtonText = stringResource(CommonR.string.delete)
    )
}
