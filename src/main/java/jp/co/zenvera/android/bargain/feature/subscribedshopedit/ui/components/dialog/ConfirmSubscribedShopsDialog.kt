/*
 * Shows a confirm-or-dismiss system dialog about subscribed shops. Its title, body and both button
 * labels come from this feature's string resources. All three callbacks come from the caller and
 * are passed on unchanged, so any state change on confirm or dismiss happens in the caller.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun ConfirmSubscribedShopsDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // onDismissRequest stays a separate callback here, whereas ConfirmUnsubscribeAllDialog reuses
    // its onDismiss for both slots.
    ZenveraSystemDialog(
        title = stringResource(R.string.subscribedShopEditString2),
        text = stringResource(R.string.subscribedShopEditString3),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        onDismissRequest = onDismissRequest,
        dismissButtonText = stringResource(R.string.subscribedShopEditString14),
        confirmButtonText = stringResource(R.string.subscribedShopEditString1),
    )
}

// Preview content with no-op callbacks
private val confirmSubscribedShopsDialogPreview: @Composable () -> Unit = {
    ConfirmSubscribedShopsDialog(
        onDismiss = { },
        onConfirm = { },
        onDismissRequest = { },
    )
}
