/*
 * Shows a two-button system dialog for a denied location request, offering keyword search as the
 * confirm action next to a dismiss button. The caller decides what each choice does.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
fun LocationDeniedDialog(
    onSelectSearchByKeyword: () -> Unit,
    onDismiss: () -> Unit
) {
    // Only the dismiss label is shared from CommonR; the other three strings are feature-specific.
    ZenveraSystemDialog(
        title = stringResource(id = R.string.location_denied_dialog_title),
        text = stringResource(id = R.string.location_denied_dialog_message),
        confirmButtonText = stringResource(id = R.string.location_denied_dialog_search_by_keyword),
        onConfirm = onSelectSearchByKeyword,
        dismissButtonText = stringResource(id = CommonR.string.dialog_dismiss),
        onDismiss = onDismiss
    )
}
