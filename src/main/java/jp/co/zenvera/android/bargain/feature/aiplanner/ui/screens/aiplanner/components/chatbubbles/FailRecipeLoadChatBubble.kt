/*
 * Shows a chat bubble with a message stacked above a full-width outlined retry button. Tapping the
 * button calls the caller's onClickRetry, and enabled goes unchanged to the button, so the caller
 * decides when a retry is possible.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.ui.R as CommonR
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
internal fun FailRecipeLoadChatBubble(onClickRetry: () -> Unit, enabled: Boolean) {
    ChatBubble(false) {
        // Top arrangement with start alignment keeps the message flush with the bubble's leading
        // edge, above the button.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.w),
                style = ZenveraTypography.body
            )

            // Fixed 8dp gap between the message and the button.
            Spacer(modifier = Modifier.height(8.dp))

            // The label comes from the shared UI module's strings, while the message above uses
            // this feature's resources. fillMaxWidth stretches the button across the column.
            ZenveraOutlinedButton(
                text = stringResource(CommonR.string.y0),
                onClick = onClickRetry,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            )
        }
    }
}
