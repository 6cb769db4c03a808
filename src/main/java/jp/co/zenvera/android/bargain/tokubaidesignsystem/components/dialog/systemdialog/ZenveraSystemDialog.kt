/*
 * Provides a design-system alert dialog in two overloads. The plain-string overload wraps its
 * message in a Text with the warning color and bodyMedium style, then hands everything to the slot
 * overload. The slot overload builds a Material3 AlertDialog in which the confirm button is always
 * present, while the dismiss button and the title appear only when their texts are non-null.
 * Because onDismissRequest defaults to onDismiss, a dismiss request from the dialog window runs
 * the same callback as the dismiss button unless a separate handler is passed.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 「ZenveraSystemDialog」UIコンポーネントです。
 *
 * @param text メッセージに表示されるテキスト
 * @param confirmButtonText ボタンに表示されるテキスト
 * @param onDismiss 破棄ボタンのクリックイベント
 * @param onConfirm 確認ボタンのクリックイベント
 * @param onDismissRequest ダイアログ破棄リクエストのイベント
 * @param title ダイアログタイトルに表示されるテキスト
 * @param dismissButtonText 非表示ボタンに表示されるテキスト
 * @param properties ダイアログのプロパティ
 */
@Composable
fun ZenveraSystemDialog(
    text: String,
    confirmButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit = onDismiss,
    title: String? = null,
    dismissButtonText: String? = null,
    properties: DialogProperties = DialogProperties(),
) {
    // The only work here is styling the message. All other arguments pass through unchanged and
    // are named, so their order need not match the callee's parameter list.
    ZenveraSystemDialog(
        text = {
            Text(
                text = text,
                color = ZenveraColor.warning,
                style = ZenveraTypography.bodyMedium,
            )
        },
        confirmButtonText = confirmButtonText,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onDismissRequest = onDismissRequest,
        title = title,
        dismissButtonText = dismissButtonText,
        properties = properties,
    )
}

/**
 * メッセージ部分を任意のComposableで指定する「ZenveraSystemDialog」です。
 */
@Composable
fun ZenveraSystemDialog(
    text: @Composable (() -> Unit),
    confirmButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit = onDismiss,
    title: String? = null,
    dismissButtonText: String? = null,
    properties: DialogProperties = DialogProperties(),
) {
    // Only the confirm button overrides its content color, using ZenveraColor.background; the
    // dismiss button keeps the default text-button colors.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            ZenveraTextButton(
                text = confirmButtonText,
                onClick = onConfirm,
                style = ZenveraTypography.bodyMedium,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = ZenveraColor.background,
                ),
            )
        },
        dismissButton = {
            dismissButtonText?.let {
                // When dismissButtonText is null, the slot lambda emits nothing, so no dismiss
                // button is shown and onDismiss can then be reached only through onDismissRequest.
                ZenveraTextButton(
                    text = dismissButtonText,
                    onClick = onDismiss,
                    style = ZenveraTypography.bodyMedium,
                )
            }
        },
        title = title?.let {
            {
                // The nested braces make let return a composable lambda. For example, title = null
                // gives a null title argument, so AlertDialog shows no title at all rather than an
                // empty Text.
                Text(
                    text = title,
                    style = ZenveraTypography.titleMedium,
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        text = text,
        properties = properties,
    )
}

/** 位置情報サービスの案内ダイアログの表示例 */
private val dialogPreviewLambda: @Composable (() -> Unit) = {
    ZenveraSystemDialog(
        "位置情報を利用するには「設定」>「権限」>「位置情報」をオンにしてください。",
        onDismiss = {},
        onConfirm = {},
        onDismissRequest = {},
        confirmButtonText = "設定へ",
        title = "位置情報サービスをオンにしてください",
        dismissButtonText = "閉じる",
        properties = DialogProperties(),
    )
}
