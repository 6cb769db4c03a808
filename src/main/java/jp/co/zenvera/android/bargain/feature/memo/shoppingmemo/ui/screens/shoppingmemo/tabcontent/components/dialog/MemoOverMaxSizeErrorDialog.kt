/*
 * Shows a system dialog saying a memo is over the maximum size. It uses a title from this feature,
 * with the confirm-button text and message taken from shared resources.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.common.res.R as CommonResR
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
internal fun MemoOverMaxSizeErrorDialog(
    onConfirm: () -> Unit,
) {
    ZenveraSystemDialog(
        title = stringResource(id = R.string.memo_over_max_size_error_dialog_title),
        confirmButtonText = stringResource(CommonResR.string.dialog_confirm_button),
        text = stringResource(CommonResR.string.max_size_error_dialog_message),
        onConfirm = onConfirm,
        onDismiss = onConfirm,
    )
}
