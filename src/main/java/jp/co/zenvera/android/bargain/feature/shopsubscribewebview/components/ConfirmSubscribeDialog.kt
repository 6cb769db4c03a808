/*
 * Shows a two-button system dialog whose message is the subscribeSuccessMessage string filled with
 * the chain and shop names, passing the caller's callbacks straight through.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.common.res.R as CommonRes
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun ConfirmSubscribeDialog(
    chainName: String,
    shopName: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    ZenveraSystemDialog(
        text = stringResource(
            id = R.string.subscribeSuccessMessage,
            chainName,
            shopName
        ),
        confirmButtonText = stringResource(id = CommonRes.string.dialogPositiveButton),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        dismissButtonText = stringResource(id = CommonRes.string.dialogNegativeButton)
    )
}

@Preview
@Composable
private fun ConfirmSubscribeDialogPreview() {
    // The preview uses sample names and empty callbacks, so the buttons do nothing.
    ConfirmSubscribeDialog(
        chainName = "サンプルストア",
        shopName = "三田店",
        onConfirm = {},
        onDismiss = {}
    )
}
