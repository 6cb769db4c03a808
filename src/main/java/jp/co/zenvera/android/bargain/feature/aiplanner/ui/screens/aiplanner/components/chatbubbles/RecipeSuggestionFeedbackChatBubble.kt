/*
 * Renders an assistant-side chat bubble that asks for a rating from 1 to 5 and lets the user send
 * it. The caller owns the selection: each radio tap reports its point through onSelectPoint, and
 * the caller passes the chosen value back as selectedPoint. The send button hands that same value
 * to onClickSendReview. Each of the five columns is drawn by FeedbackIndicator.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols.ZenveraRadioButtonDefaults
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * A null selectedPoint means nothing is chosen, so no radio is marked and sending is disabled. A
 * value outside 1..5, such as 7, also marks no radio but still enables sending, and a tap then
 * sends 7. When enabled is false, all radios and the button are disabled.
 */
@Composable
fun RecipeSuggestionFeedbackChatBubble(
    enabled: Boolean,
    selectedPoint: Int?,
    onSelectPoint: (Int) -> Unit,
    onClickSendReview: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    ChatBubble(
        isFromUser = false,
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.recipe_suggestion_feedback_title),
                style = ZenveraTypography.body,
            )

            // Columns with a label and emoji are taller than radio-only columns. Bottom alignment
            // keeps all five radios on one baseline. Five weights of 0.2f split the row into equal
            // fifths.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start,
            ) {
                FeedbackIndicator(
                    point = 1,
                    label = stringResource(R.string.recipe_suggestion_feedback_point_1),
                    emoji = "😰",
                    selected = selectedPoint == 1,
                    enabled = enabled,
                    onSelectPoint = onSelectPoint,
                    modifier = Modifier.weight(0.2f),
                )
                // Points 2 and 4 pass null label and emoji, so their column holds only a radio.
                FeedbackIndicator(
                    point = 2,
                    label = null,
                    emoji = null,
                    selected = selectedPoint == 2,
                    enabled = enabled,
                    onSelectPoint = onSelectPoint,
                    modifier = Modifier.weight(0.2f),
                )
                rememberTextMeasurer()
                FeedbackIndicator(
                    point = 3,
                    label = stringResource(R.string.recipe_suggestion_feedback_point_3),
                    emoji = "🙂",
                    selected = selectedPoint == 3,
                    enabled = enabled,
                    onSelectPoint = onSelectPoint,
                    modifier = Modifier.weight(0.2f),
                )
                FeedbackIndicator(
                    point = 4,
                    label = null,
                    emoji = null,
                    selected = selectedPoint == 4,
                    enabled = enabled,
                    onSelectPoint = onSelectPoint,
                    modifier = Modifier.weight(0.2f),
                )
                FeedbackIndicator(
                    point = 5,
                    label = stringResource(R.string.recipe_suggestion_feedback_point_5),
                    emoji = "😍",
                    selected = selectedPoint == 5,
                    enabled = enabled,
                    onSelectPoint = onSelectPoint,
                    modifier = Modifier.weight(0.2f),
                )
            }

            // Sending needs both the enabled flag and a non-null selection. The let in onClick is
            // a second guard that skips the callback when selectedPoint is null.
            ZenveraOutlinedButton(
                text = stringResource(R.string.recipe_suggestion_feedback_send),
                onClick = {
                    selectedPoint?.let(onClickSendReview)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled && selectedPoint != null,
            )
        }
    }
}

/**
 * Stacks an optional label, an optional emoji and a radio, top to bottom. The radio does not
 * toggle itself: its checked look comes only from selected, and a tap just reports point upward.
 */
@Composable
private fun FeedbackIndicator(
    point: Int,
    label: String?,
    emoji: String?,
    selected: Boolean,
    enabled: Boolean,
    onSelectPoint: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The label is kept to one unwrapped line with visible overflow. A label wider than its
        // fifth of the row therefore draws past the column edge instead of wrapping or being cut
        // with an ellipsis.
        label?.let {
            Text(
                text = it,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1,
                style = ZenveraTypography.label,
            )
        }
        emoji?.let {
            // Converting 24.dp to sp through the current density divides out the font scale. The
            // emoji therefore renders at a fixed 24dp whatever the user's text-size setting.
            Text(text = it, style = TextStyle(fontSize = with(density) { 24.dp.toSp() }))
        }
        RadioButton(
            selected = selected,
            onClick = { onSelectPoint(point) },
            modifier = Modifier.size(20.dp),
            enabled = enabled,
            colors = ZenveraRadioButtonDefaults.colors(),
        )
    }
}
