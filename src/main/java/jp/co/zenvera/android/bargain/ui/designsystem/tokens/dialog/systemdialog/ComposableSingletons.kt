/*
 * Holds a single stored composable lambda that renders ZenveraSystemDialog with a resource-backed
 * body and confirm label, no-op callbacks and default DialogProperties, so the dialog can be shown
 * without any real handlers.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import jp.co.zenvera.android.bargain.ui.R

object ComposableSingletons {
    object ZenveraSystemDialogKt {
        @JvmField
        val dialogContentLambda: @Composable () -> Unit = {
            ZenveraSystemDialog(
                text = stringResource(id = R.string.preview_dialog_text),
                confirmButtonText = stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.dialog_confirm),
                onDismissRequest = {},
                onDismiss = {},
                onConfirm = {},
                properties = DialogProperties(),
            )
        }
    }
}
