/*
 * Shows a catalog section for the follow button: one interactive button at the top, then three
 * static rows showing the Unsubscribed, Subscribed and Loading states. The interactive button's
 * state lives in a remembered MutableState that starts as Subscribed(1). A click goes to
 * onFollowClick, which launches a coroutine through launchOnDefault. That coroutine sets Loading,
 * waits 3000 ms, then sets the opposite settled state through updateState. Recomposition then
 * redraws the button with the new state and label.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.components.LabeledDisplayRow
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.FollowButtonState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.ZenveraFollowButton
import jp.co.zenvera.android.common.extension.launchOnDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * フォローボタンセクションコンテンツ
 */
object FollowButtonSectionContent {

    private fun updateState(state: MutableState<FollowButtonState>, value: FollowButtonState) {
        state.value = value
    }

    /**
     * フォローボタンセクションを表示する
     */
    @Composable
    fun ColumnScope.FollowButtonSection() {

        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        // Starting at Subscribed(1) means the first click unfollows. remember keeps the state
        // across recompositions, but it resets to Subscribed(1) if the section leaves composition.
        val state: MutableState<FollowButtonState> = remember { mutableStateOf(value = FollowButtonState.Subscribed(1)) }

        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            val isUnsubscribed = state.value is FollowButtonState.Unsubscribed
            val isSubscribed = state.value is FollowButtonState.Subscribed
            // While the state is Loading, neither check matches, so the button label is empty
            // until the 3000 ms wait ends.
            val followButtonText = if (isUnsubscribed) "フォローする" else if (isSubscribed) "フォロー中" else ""
            ZenveraFollowButton(
                text = followButtonText,
                onClick = { onFollowClick(coroutineScope, state, it) },
                state = state.value,
                modifier = Modifier.width(100.dp),
            )
        }

        // The static rows ignore the interactive state and use no-op clicks, so each row always
        // shows its fixed state.
        LabeledDisplayRow(
            label = "未フォロー状態",
            content = {
                ZenveraFollowButton(
                    text = "フォローする",
                    onClick = {},
                    state = FollowButtonState.Unsubscribed,
                    modifier = Modifier.width(100.dp),
                )
            },
        )

        LabeledDisplayRow(
            label = "フォロー状態",
            content = {
                ZenveraFollowButton(
                    text = "フォロー中",
                    onClick = {},
                    state = FollowButtonState.Subscribed(1),
                    modifier = Modifier.width(100.dp),
                )
            },
        )

        // with brings the object into scope so its member extension LoadingFollowButtonRow can be
        // called inside the content lambda.
        LabeledDisplayRow(
            label = "ローディング状態",
            content = {
                with(LoadingFollowButtonRowContent) { LoadingFollowButtonRow() }
            },
        )
    }

    private fun onFollowClick(
        coroutineScope: CoroutineScope,
        state: MutableState<FollowButtonState>,
        value: FollowButtonState
    ) {

        // The branch is chosen from the current state. Clicks during Loading match neither branch
        // and are ignored. For example, Unsubscribed becomes Loading on click, then Subscribed(1)
        // after 3000 ms.
        if (state.value is FollowButtonState.Unsubscribed) {
            coroutineScope.launchOnDefault {
                updateState(state, FollowButtonState.Loading)
                // The coroutine suspends here, so the button stays in Loading for three seconds
                // before the final state is written.
                delay(3000)
                updateState(state, FollowButtonState.Subscribed(1))
            }
        } else if (state.value is FollowButtonState.Subscribed) {
            coroutineScope.launchOnDefault {
                updateState(state, FollowButtonState.Loading)
                delay(3000)
                updateState(state, FollowButtonState.Unsubscribed)
            }
        }
    }
}
