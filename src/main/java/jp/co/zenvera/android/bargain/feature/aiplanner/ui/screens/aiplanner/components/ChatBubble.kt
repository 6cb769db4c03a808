/*
 * Lays out one chat message as a row of an avatar, a 16dp gap and a rounded bubble, with the
 * avatar after the bubble for user messages and before it otherwise. ChatBubble picks the order
 * and passes the loading flag and content to ChatBubbleContentWrapper, which draws the bubble and,
 * while loading, adds a centered progress indicator under the content.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ChatBubble(
    isFromUser: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    avatar: @Composable () -> Unit = { TokkuAvatar() },
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only the order differs between branches: both use the same gap and wrapper.
        if (isFromUser) {
            ChatBubbleContentWrapper(isLoading) {
                content()
            }

            Spacer(modifier = Modifier.width(16.dp))

            avatar()
        } else {
            avatar()

            Spacer(modifier = Modifier.width(16.dp))

            ChatBubbleContentWrapper(isLoading) {
                content()
            }
        }
    }
}

/**
 * Declared on RowScope so the bubble can call weight, which only exists inside a Row.
 */
@Composable
private fun RowScope.ChatBubbleContentWrapper(
    isLoading: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // weight(1f) gives the bubble all row width left after the avatar and spacer, so the avatar
    // keeps its own size.
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(16.dp))
            .background(ZenveraPalette.bubbleBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()

        if (isLoading) {
            Spacer(modifier = Modifier.height(20.dp))

            ZenveraCircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}
