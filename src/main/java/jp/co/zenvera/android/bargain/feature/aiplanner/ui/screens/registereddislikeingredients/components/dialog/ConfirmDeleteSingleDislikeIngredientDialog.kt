/*
 * Builds the confirmation dialog for deleting one disliked ingredient by filling the shared system
 * dialog with resource strings. It never sees which ingredient is involved; the caller keeps that
 * and acts on it in onConfirm.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.common.res.R as CommonR

@Composable
fun ConfirmDeleteSingleDislikeIngredientDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ZenveraSystemDialog(
        title = stringResource(id = R.string.i),
        text = stringResource(id = R.string.e),
        extraButtonText = stringResource(id = CommonR.string.r),
        onDismiss = onDismiss,
        confirmButtonText = stringResource(id = CommonR.string.C),
        onConfirm = onConfirm,
    )
}
