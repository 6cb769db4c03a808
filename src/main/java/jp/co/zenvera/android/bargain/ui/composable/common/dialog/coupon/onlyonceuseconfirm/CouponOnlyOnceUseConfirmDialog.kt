/*
 * Shows a confirmation popup for a coupon, driven by a state holder. The public composable takes
 * the state's no-argument onConfirm method and its onDismiss lambda and passes them to a private
 * composable. That composable fills PopupImageDialogContent inside ZenveraDialog, and the preview
 * calls it with empty callbacks.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupImageDialogContent
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.ZenveraDialog

@Composable
fun CouponOnlyOnceUseConfirmDialog(state: CouponOnlyOnceUseConfirmDialogState) {
    // The state's onConfirm property is private, so this reference resolves to its no-argument
    // method, which supplies the stored coupon itself.
    OnlyOnceUseConfirmDialog(
        onConfirm = state::onConfirm,
        onDismiss = state.onDismiss,
    )
}

@Composable
private fun OnlyOnceUseConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Both the dialog's own dismiss request and the content's dismiss request use the same
    // onDismiss, and confirming never calls it here.
    ZenveraDialog(onDismissRequest = onDismiss) {
        PopupImageDialogContent(
            imagePainter = painterResource(R.drawable.b),
            title = stringResource(R.string.w),
            message = stringResource(R.string.v),
            positiveButtonText = stringResource(R.string.x),
            onClickPositiveButton = onConfirm,
            onDismissRequest = onDismiss,
            linkText = stringResource(R.string.u)
        )
    }
}

@Preview
@Composable
private fun OnlyOnceUseConfirmDialogPreview() {
    OnlyOnceUseConfirmDialog(onConfirm = {}, onDismiss = {})
}
