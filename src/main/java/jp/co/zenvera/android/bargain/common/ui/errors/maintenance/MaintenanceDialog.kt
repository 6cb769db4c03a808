/*
 * Shows a maintenance notice as a Material 3 alert dialog built from a MaintenanceDialogState. The
 * title, message and schedule each fall back to a default string resource when null. The message
 * and schedule are then placed into one formatted body text. The dialog ignores dismiss requests,
 * so the close button, which calls finishAffinity on the host activity, is its only way out.
 */
package jp.co.zenvera.android.bargain.common.ui.errors.maintenance

import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * メンテナンスダイアログ.
 *
 * @param state ダイアログ用状態データ
 */
@Composable
fun MaintenanceDialog(state: MaintenanceDialogState) {
    // The safe cast gives null when the composition's context is not an Activity, such as a
    // wrapped context, and the close button then does nothing.
    val activity = LocalContext.current as? Activity

    // Back presses and taps outside reach the empty onDismissRequest, so the dialog stays on
    // screen until the button finishes the activities.
    AlertDialog(
        onDismissRequest = @Suppress("EmptyFunctionBlock") { },
        confirmButton = {
            ZenveraTextButton(
                text = stringResource(R.string.maintenance_dialog_close),
                onClick = { activity?.finishAffinity() },
                colors = ButtonDefaults.buttonColors(
                    contentColor = ZenveraColor.background,
                    disabledContentColor = ZenveraColor.error
                )
            )
            Spacer(modifier = Modifier.size(8.dp))
        },
        title = {
            Text(text = state.title ?: stringResource(R.string.maintenance_dialog_default_title))
        },
        text = {
            Text(
                text = stringResource(
                    R.string.maintenance_dialog_text_format,
                    state.message ?: stringResource(R.string.maintenance_dialog_default_message),
                    state.schedule ?: stringResource(R.string.maintenance_dialog_default_schedule)
                )
            )
        }
    )
}

@Preview
@Composable
private fun PreviewMaintenanceDialog() {
    // All three fields are null, so the preview shows every default string.
    val state = MaintenanceDialogState(title = null, message = null, schedule = null)
    MaterialTheme {
        MaintenanceDialog(state = state)
    }
}
