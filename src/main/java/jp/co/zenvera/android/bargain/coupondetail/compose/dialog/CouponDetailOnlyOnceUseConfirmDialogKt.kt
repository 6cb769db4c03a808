/*
 * Builds the only-once-use confirmation dialog from PopupImageDialogContent, using a fixed icon
 * and string resources; the public entry point forwards both callbacks to the private renderer.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupImageDialogContent

@Composable
private fun renderDialogContent(firstAction: () -> Unit, secondAction: () -> Unit) {
    // The first action is bound to the positive button and the second to dismiss requests, so
    // callers must pass them in that order.
    PopupImageDialogContent(
        imagePainter = painterResource(
            id = R.drawable.only_once_use_confirm_icon
        ),
        title = stringResource(id = R.string.only_once_use_confirm_main_message),
        message = stringResource(id = R.string.only_once_use_confirm_sub_message),
        onClickPositiveButton = firstAction,
        onDismissRequest = secondAction,
        positiveButtonText = stringResource(id = R.string.only_once_use_confirm_confirm_text)
    )
}

@Composable
fun couponDetailOnlyOnceUseConfirmDialog(firstAction: () -> Unit, secondAction: () -> Unit) =
    renderDialogContent(firstAction, secondAction)
