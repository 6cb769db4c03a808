/*
 * Builds the confirmation dialog for deleting all disliked ingredients by filling the shared
 * system dialog with resource strings. It keeps no state and passes both callbacks through
 * unchanged, so the caller decides when it appears and what confirming does.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.common.res.R as CommonR

@Composable
fun ConfirmDeleteAllDislikeIngredientsDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ZenveraSystemDialog(
        title = stringResource(id = R.string.d),
        text = "",
        extraButtonText = stringResource(id = CommonR.string.r),
        onDismiss = onDismiss,
        confirmButtonText = stringResource(id = CommonR.string.D),
        onConfirm = onConfirm,
    )
}
