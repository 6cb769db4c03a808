/*
 * Shows a confirmation dialog before an inquiry, built on ZenveraSystemDialog. Its body sets
 * literal Japanese text around an underlined frequently-asked-questions label. Tapping the body
 * calls onClickAskedQuestions, and the confirm and dismiss buttons pass straight through to the
 * caller's callbacks.
 */
package jp.co.zenvera.android.bargain.suggestion.ui.components.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.suggestion.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun ConfirmDoInquiryDialog(
    onClickAskedQuestions: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The dialog holds no state of its own, so whether it appears depends entirely on the caller
    // composing it; the title and button labels come from string resources.
    ZenveraSystemDialog(
        text = {
            Text(
                text = buildAnnotatedString {
                    append("お問い合わせ前に")
                    // Underlined link text that opens the frequently asked questions
                    withStyle(
                        style = SpanStyle(
                            color = ZenveraColor.background,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        // stringResource can run here because buildAnnotatedString runs its
                        // builder immediately during composition; the label is taken from the
                        // common module's resources.
                        stringResource(id = CommonR.string.frequently_asked_questions).let { append(it) }
                    }
                    append("をご確認ください")
                },
                modifier = Modifier
                    .clickable {
                        // The clickable modifier covers the whole Text, not only the underlined
                        // span, so a tap anywhere on the sentence opens the questions.
                        onClickAskedQuestions.invoke()
                    },
                style = ZenveraTypography.body
            )
        },
        title = stringResource(id = R.string.confirm_do_inquiry_dialog_title),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButtonText = stringResource(id = CommonR.string.dialog_confirm),
        dismissButtonText = stringResource(id = CommonR.string.dialog_cancel)
    )
}
