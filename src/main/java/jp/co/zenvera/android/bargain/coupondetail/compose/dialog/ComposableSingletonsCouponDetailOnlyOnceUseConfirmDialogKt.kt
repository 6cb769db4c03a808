/*
 * Composable lambda showing the only-once-use confirm dialog with empty callbacks.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.dialog

import androidx.compose.runtime.Composable

val onlyOnceUseDialogLambda = @Composable {
    couponDetailOnlyOnceUseConfirmDialog({}, {})
}
