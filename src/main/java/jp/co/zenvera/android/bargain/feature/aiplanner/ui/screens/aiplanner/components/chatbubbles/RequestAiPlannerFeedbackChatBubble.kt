/*
 * Renders a non-user chat bubble that asks for feedback: a request message, a full-width outlined
 * button that hands clicks straight to the caller's onClickSendFeedback, and a closing note. It
 * keeps no state, so what sending feedback does is decided by the caller.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun RequestAiPlannerFeedbackChatBubble(onClickSendFeedback: () -> Unit) {
    ChatBubble(
        isFromUser = false,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.ai_planner_feedback_request_message),
                    style = ZenveraTypography.body
                )
                // No enabled argument is passed here, unlike the Next and theme buttons in the
                // other bubbles, which take their caller's flag.
                ZenveraOutlinedButton(
                    text = stringResource(id = R.string.ai_planner_send_feedback),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClickSendFeedback
                )
                Text(
                    text = stringResource(id = R.string.ai_planner_feedback_note),
                    style = ZenveraTypography.body
                )
            }
        }
    )
}
