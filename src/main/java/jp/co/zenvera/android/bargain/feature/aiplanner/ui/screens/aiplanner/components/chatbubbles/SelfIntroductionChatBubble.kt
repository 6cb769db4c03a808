/*
 * Renders a non-user chat bubble that introduces the planner: a rounded, cropped banner image, a
 * message, a full-width Next button and a warning-coloured caption note. The caller owns both the
 * enabled flag and the onClickNext action. Any gating of the button therefore lives outside this
 * composable, which keeps no state.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun SelfIntroductionChatBubble(
    enabled: Boolean,
    onClickNext: () -> Unit,
) {
    ChatBubble(
        isFromUser = false,
        content = {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // A null contentDescription makes accessibility services treat the image as
                // decorative. Crop scales the image to fill the full width and trims the overflow.
                // Because clip comes after fillMaxWidth, the 16dp rounding applies to that
                // full-width box.
                Image(
                    painter = painterResource(id = R.drawable.ai_planner_self_introduction),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.ai_planner_self_introduction_message),
                    style = ZenveraTypography.body
                )

                Spacer(modifier = Modifier.height(16.dp))

                // enabled affects only this button; the image and both texts render the same
                // either way.
                ZenveraOutlinedButton(
                    text = stringResource(id = CommonR.string.next),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClickNext,
                    enabled = enabled
                )

                Spacer(modifier = Modifier.height(10.dp))

                // copy keeps every other attribute of the caption style and overrides only the
                // colour, using the warning colour.
                Text(
                    text = stringResource(id = R.string.ai_planner_self_introduction_note),
                    style = ZenveraTypography.caption.copy(
                        color = ZenveraColor.warningColor
                    )
                )
            }
        }
    )
}
