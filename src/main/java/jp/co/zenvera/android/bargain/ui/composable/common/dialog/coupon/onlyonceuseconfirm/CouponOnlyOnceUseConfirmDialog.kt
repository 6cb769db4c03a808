package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupImageDialogContent
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.ZenveraDialog

/**
 * The public entry takes the state, while the private content takes plain lambdas so the preview
 * can render without a coupon.
 */
@Composable
fun CouponOnlyOnceUseConfirmDialog(state: CouponOnlyOnceUseConfirmDialogState) {
    OnlyOnceUseConfirmDialog(
        onConfirm = state::onConfirm,
        onDismiss = state.onDismiss,
    )
}

@Composable
private fun OnlyOnceUseConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A back press or outside tap goes to the same onDismiss as the dismiss button.
    ZenveraDialog(onDismissRequest = onDismiss) {
        PopupImageDialogContent(
            image = painterResource(R.drawable.b),
            message = stringResource(R.string.w),
            description = stringResource(R.string.v),
            confirmText = stringResource(R.string.x),
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            dismissText = stringResource(R.string.u)
        )
    }
}

@Preview
@Composable
private fun OnlyOnceUseConfirmDialogPreview() {
    OnlyOnceUseConfirmDialog(onConfirm = {}, onDismiss = {})
}
