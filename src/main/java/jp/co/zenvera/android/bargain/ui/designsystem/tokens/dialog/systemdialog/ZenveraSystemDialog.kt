/*
 * Builds the design-system alert dialog on top of Material AlertDialog in two overloads. The
 * String overload wraps the body in a Text styled as body in the warning color and then delegates
 * to the slot overload. The slot overload fills in the confirm button, an optional extra button
 * and an optional bold title. onDismissRequest defaults to onDismiss, so back presses and outside
 * taps run the same callback as the extra button unless the caller passes a separate one.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Suppress("LongParameterList")
@Composable
fun ZenveraSystemDialog(
    text: String,
    confirmButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit = onDismiss,
    title: String? = null,
    extraButtonText: String? = null,
    properties: DialogProperties = DialogProperties(),
) {
    // Every argument is forwarded explicitly, so the caller's onDismissRequest, title and
    // properties reach AlertDialog unchanged.
    ZenveraSystemDialog(
        text = {
            Text(
                text = text,
                style = ZenveraTypography.body,
                color = ZenveraColor.warningColor,
            )
        },
        title = title,
        confirmButtonText = confirmButtonText,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        extraButtonText = extraButtonText,
        properties = properties,
        onDismissRequest = onDismissRequest,
    )
}

@Suppress("LongParameterList")
@Composable
fun ZenveraSystemDialog(
    text: @Composable () -> Unit,
    confirmButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit = onDismiss,
    title: String? = null,
    extraButtonText: String? = null,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            ZenveraTextButton(
                text = confirmButtonText,
                style = ZenveraTypography.body,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = ZenveraColor.primaryColor,
                ),
                onClick = onConfirm,
            )
        },
        dismissButton = {
            extraButtonText?.let {
                // This button calls onDismiss rather than onDismissRequest. If extraButtonText is
                // null, the slot emits nothing, so only the confirm button is shown.
                ZenveraTextButton(
                    text = it,
                    style = ZenveraTypography.body,
                    onClick = onDismiss,
                )
            }
        },
        title = title?.let {
            {
                // A null title makes the whole title slot null rather than an empty composable, so
                // AlertDialog leaves out the title area entirely.
                Text(
                    text = it,
                    style = ZenveraTypography.title,
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        text = text,
        properties = properties,
    )
}
