/*
 * Tells the user the watch item limit is exceeded, using ZenveraSystemDialog with one labelled
 * button, plus a preview.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog

/**
 * Title and button text come from this feature's resources, while the message comes from the
 * common resource module; no extraButtonText is passed.
 */
@Composable
internal fun WatchItemLimitExceedingDialog(
    onDismissRequest: () -> Unit,
) {
    // One button, labelled by this dialog; every way out calls onDismissRequest.
    ZenveraSystemDialog(
        title = stringResource(id = R.string.watch_item_limit_exceeding_dialog_title),
        text = stringResource(
            id = CommonR.string.watch_item_limit_exceeding_message,
        ),
        onConfirm = onDismissRequest,
        onDismiss = onDismissRequest,
        confirmButtonText = stringResource(id = R.string.watch_item_limit_exceeding_dialog_button),
    )
}

@Preview
@Composable
private fun WatchItemLimitExceedingDialogPreview() {
    // MaterialTheme wraps the preview so it renders with theme values.
    MaterialTheme {
        // An empty lambda is passed, so nothing happens when the preview's button is tapped.
        WatchItemLimitExceedingDialog(
            onDismissRequest = {},
        )
    }
}
