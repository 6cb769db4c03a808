package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChatBubbleKt {
    val tokkuAvatar: @Composable () -> Unit = {
        TokkuAvatar()
    }

    val userRequestText: @Composable () -> Unit = {
        Text("子供向けのレシピを教えて")
    }

    val replyText: @Composable () -> Unit = {
        Text("あなたにぴったりの買い物、レシピを考えますのでちょっとお待ちください。。。。\n\n子ども向けのレシピ")
    }

    /**
     * Same text as replyText, so the third bubble differs from the second only by isLoading.
     */
    val loadingReplyText: @Composable () -> Unit = {
        Text("あなたにぴったりの買い物、レシピを考えますのでちょっとお待ちください。。。。\n\n子ども向けのレシピ")
    }

    // Sample column with a user bubble, a reply bubble and a loading reply bubble
    val chatBubblesSample: @Composable () -> Unit = {
        Column {
            ChatBubble(true, content = userRequestText)
            // Fixed 100.dp gaps keep each bubble state visibly apart in the sample column.
            Spacer(Modifier.height(100.dp))
            ChatBubble(false, content = replyText)
            Spacer(Modifier.height(100.dp))
            ChatBubble(false, isLoading = true, content = loadingReplyText)
        }
    }
}
