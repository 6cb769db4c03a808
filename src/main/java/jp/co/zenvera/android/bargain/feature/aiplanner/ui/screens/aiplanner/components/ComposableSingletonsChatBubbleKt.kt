package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChatBubbleKt {
    val lambda1: @Composable () -> Unit = {
        TokkuAvatar()
    }

    val lambda2: @Composable () -> Unit = {
        Text("子供向けのレシピを教えて")
    }

    val lambda3: @Composable () -> Unit = {
        Text("あなたにぴったりの買い物、レシピを考えますのでちょっとお待ちください。。。。\n\n子ども向けのレシピ")
    }

    /**
     * Same text as lambda3, so the third bubble differs from the second only by isLoading.
     */
    val lambda4: @Composable () -> Unit = {
        Text("あなたにぴったりの買い物、レシピを考えますのでちょっとお待ちください。。。。\n\n子ども向けのレシピ")
    }

    // Sample column with a user bubble, a reply bubble and a loading reply bubble
    val lambda5: @Composable () -> Unit = {
        Column {
            ChatBubble(true, content = lambda2)
            // Fixed 100.dp gaps keep each bubble state visibly apart in the sample column.
            Spacer(Modifier.height(100.dp))
            ChatBubble(false, content = lambda3)
            Spacer(Modifier.height(100.dp))
            ChatBubble(false, isLoading = true, content = lambda4)
        }
    }
}
