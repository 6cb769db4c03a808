/*
 * Asks the user to confirm deleting all recipe histories by showing a ZenveraSystemDialog, passing
 * the caller's dismiss and confirm callbacks straight through; it keeps no state and leaves the
 * deletion itself to onConfirm.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.recipememo.R
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
internal fun DeleteAllRecipeHistoriesConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ZenveraSystemDialog(
        title = stringResource(R.string.recipe_memo_delete_all_histories_title),
        text = stringResource(R.string.recipe_memo_delete_all_message),
        confirmButtonText = stringResource(CommonR.string.dialog_action_label),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
    )
}
