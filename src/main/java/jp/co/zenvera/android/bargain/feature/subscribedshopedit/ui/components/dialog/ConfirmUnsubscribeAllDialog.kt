/*
 * Shows the confirmation dialog for unsubscribing from all shops. The title and dismiss label come
 * from this feature's resources, while the body and confirm label come from the shared common
 * module. It takes only two callbacks, and what confirming does is left to the caller.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.common.res.R as CommonR

@Composable
fun ConfirmUnsubscribeAllDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // onDismiss is also passed as onDismissRequest, so a dismiss request runs the same handler as
    // the dismiss button.
    ZenveraSystemDialog(
        title = stringResource(R.string.subscribedShopEditString4),
        text = stringResource(CommonR.string.confirmUnsubscribeAllContent),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        onDismissRequest = onDismiss,
        dismissButtonText = stringResource(R.string.subscribedShopEditString13),
        confirmButtonText = stringResource(CommonR.string.confirmUnsubscribeAllAccessText),
    )
}

// Preview content with no-op callbacks
private val confirmUnsubscribeAllDialogPreview: @Composable () -> Unit = {
    ConfirmUnsubscribeAllDialog(onDismiss = { }, onConfirm = { })
}
