/*
 * Shows a confirmation dialog by passing the design-system ZenveraSystemDialog four resolved
 * strings and the caller's two callbacks unchanged. It keeps no state, so the caller decides when
 * it appears.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.common.res.R as commonR

@Composable
internal fun ConfirmBackDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ZenveraSystemDialog(
        title = stringResource(id = R.string.g),
        text = stringResource(id = R.string.f),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButtonText = stringResource(id = R.string.c),
        extraButtonText = stringResource(id = commonR.string.r),
    )
}

@Preview
@Composable
private fun ConfirmBackDialogPreview() {
    MaterialTheme {
        // No-op callbacks let the preview render without a host screen.
        ConfirmBackDialog(onDismiss = {}, onConfirm = {})
    }
}
