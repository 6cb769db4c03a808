/*
 * Renders a warning-colored notice in Compose: a message row followed by a caption. The row pairs
 * plain text with an underlined label whose tap is passed to the caller's callback. The composable
 * keeps no state of its own, so the caller decides what a tap does.
 */
package jp.co.zenvera.android.bargain.suggestion.ui.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.suggestion.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun MailSuggestionSection(
    onClickReplyRequired: () -> Unit,
) {
    // The 12dp horizontal padding is on the column, so it applies to both the row and the caption
    // below it.
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        Row {
            // The message takes its natural width, and the link label after it gets weight(1f), so
            // the label fills the rest of the row and wraps there.
            Text(
                text = stringResource(R.string.mail_suggestion_message),
                style = ZenveraTypography.textStyle.copy(
                    color = ZenveraColor.warning,
                ),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Underlined link text that reports the tap to the caller
            Text(
                text = stringResource(R.string.mail_suggestion_reply_required),
                modifier = Modifier
                    .weight(1f)
                    .clickable { onClickReplyRequired() },
                style = ZenveraTypography.textStyle.copy(
                    color = ZenveraColor.warning,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
        // The 16dp vertical gap separates the message row from the caption.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            style = ZenveraTypography.textStyle.copy(
                color = ZenveraColor.warning,
            ),
            text = stringResource(R.string.mail_suggestion_caption),
        )
    }
}

@Preview
@Composable
private fun MailSuggestionSectionPreview() {
    MaterialTheme {
        // The preview passes an empty lambda, so tapping the label there does nothing.
        MailSuggestionSection(onClickReplyRequired = {})
    }
}
