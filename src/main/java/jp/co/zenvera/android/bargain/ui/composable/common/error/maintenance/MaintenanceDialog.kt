/*
 * Shows a modal alert dialog for a maintenance state, filling title, message and schedule from
 * MaintenanceDialogState and using string resources for any that are null. The message and
 * schedule are joined through one formatted resource. Dismiss requests are ignored, so the confirm
 * button is the only way out, and it finishes every activity in the task.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.error.maintenance

import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * Message and schedule fall back separately: with message null and schedule set, the default
 * message is combined with the given schedule in the formatted text.
 */
@Composable
fun MaintenanceDialog(
    state: MaintenanceDialogState,
) {
    // The safe cast gives null when the composition context is not an Activity, and the confirm
    // button then does nothing instead of throwing.
    val context = LocalContext.current as? Activity
    AlertDialog(
        onDismissRequest =
        {
            // 何もしない
        },
        title = {
            Text(
                state.title
                    ?: stringResource(
                        id = R.string.T
                    )
            )
        },
        text = {
            val contentMessage =
                state.message
                    ?: stringResource(R.string.R)

            val contentSchedule =
                state.schedule
                    ?: stringResource(R.string.S)

            Text(
                stringResource(
                    id = R.string.U,
                    contentMessage,
                    contentSchedule
                )
            )
        },
        confirmButton =
        {
            // ダイアログの OK はアプリを即終了させる
            ZenveraTextButton(
                text = stringResource(id = R.string.t),
                onClick = {
                    context?.finishAffinity()
                },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = ZenveraColor.primaryColor,
                    disabledContentColor = ZenveraColor.infoColor,
                )
            )
            Spacer(
                modifier = Modifier.size(8.dp)
            )
        },
    )
}
