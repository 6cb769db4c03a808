/*
 * Shows a two-button system dialog asking the user to confirm, with the body text formatted from a
 * shop count and both button actions handed straight to the caller.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.feature.myareasettings.R
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog

@Composable
internal fun ConfirmResetAndSubscribeShopsDialog(
    addingPriceCardShopsTotalCount: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // addingPriceCardShopsTotalCount is the format argument of the body string. This function
    // keeps no visibility state, so whether the dialog shows depends only on whether the caller
    // composes it.
    ZenveraSystemDialog(
        title = stringResource(R.string.e),
        text = stringResource(R.string.b, addingPriceCardShopsTotalCount),
        dismissButtonText = stringResource(CommonR.string.E),
        confirmButtonText = stringResource(CommonR.string.r),
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}
