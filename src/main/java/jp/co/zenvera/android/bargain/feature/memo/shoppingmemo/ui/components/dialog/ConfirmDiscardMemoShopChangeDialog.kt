/*
 * Builds the system dialog that asks before memo shop changes are discarded. Its texts come from
 * string resources, and the caller's dismiss and confirm callbacks go unchanged to
 * ZenveraSystemDialog.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.common.res.R as common_res_R
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
internal fun ConfirmDiscardMemoShopChangeDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // canConfirmText holds the discard-change title string and is used only as the dialog title.
    // The message and confirm label come from this module, and the cancel label comes from common
    // resources.
    val canConfirmText = stringResource(R.string.memo_shop_discard_change_dialog_title)
    val confirmText = stringResource(R.string.memo_shop_discard_change_dialog_confirm)
    ZenveraSystemDialog(
        title = canConfirmText,
        text = stringResource(R.string.memo_shop_discard_change_dialog_message),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButtonText = confirmText,
        dismissButtonText = stringResource(common_res_R.string.cancel)
    )
}
