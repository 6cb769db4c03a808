/*
 * Defines button catalog samples as composable lambdas that a host screen runs inside its own
 * Column or Row. The ColumnScope sections stack a full-width sample above a disabled copy of it.
 * The RowScope lambdas show the follow button in both states at a fixed 100.dp width. Every
 * onClick is empty, so the samples show only appearance and the enabled state.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.FollowButtonState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.ZenveraFollowButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton

/**
 * Catalog samples for the button components. Each section pairs an enabled button with one that
 * passes enabled = false.
 */
object ButtonScreenComposables {
    /**
     * These are ColumnScope extension lambdas, so they can only run inside a Column-like receiver.
     * The 10.dp Spacer keeps the pair apart vertically.
     */
    val SecondaryButtonSection: @Composable ColumnScope.() -> Unit = {
        ZenveraSecondaryButton(text = "セカンダリーボタン(活性)", onClick = { }, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(10.dp))
        ZenveraSecondaryButton(text = "セカンダリーボタン(非活性)", onClick = { }, modifier = Modifier.fillMaxWidth(), enabled = false)
    }

    val OutlineButtonSection: @Composable ColumnScope.() -> Unit = {
        ZenveraOutlinedButton(text = "アウトラインボタン(活性)", onClick = { }, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(10.dp))
        ZenveraOutlinedButton(text = "アウトラインボタン(非活性)", onClick = { }, modifier = Modifier.fillMaxWidth(), enabled = false)
    }

    /**
     * Unlike the sections above, there is no Spacer here, so the two text buttons stack with no
     * gap.
     */
    val TextButtonSection: @Composable ColumnScope.() -> Unit = {
        ZenveraTextButton(text = "テキストボタン(活性)", onClick = { }, modifier = Modifier.fillMaxWidth())
        ZenveraTextButton(text = "テキストボタン(非活性)", onClick = { }, modifier = Modifier.fillMaxWidth(), enabled = false)
    }

    val NormalFollowButton: @Composable RowScope.() -> Unit = {
        ZenveraFollowButton(
            text = "フォローする",
            onClick = { },
            state = FollowButtonState.Unsubscribed,
            modifier = Modifier.width(100.dp)
        )
    }
    /**
     * Subscribed needs a subscribedId, set here to 1. Unsubscribed takes none, and the label
     * changes along with the state.
     */
    val FollowingButton: @Composable RowScope.() -> Unit = {
        ZenveraFollowButton(
            text = "フォロー中",
            onClick = { },
            state = FollowButtonState.Subscribed(subscribedId = 1),
            modifier = Modifier.width(100.dp)
        )
    }
}
