/*
 * Shows a full-size progress overlay for a subscribe action's state. It shows a loading indicator
 * while loading, and a success indicator when subscribed with a nonzero id, which hides itself
 * after two seconds. Hiding works through a remembered flag that a one-shot effect clears.
 */
package jp.co.zenvera.android.bargain.shopdetailmap.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import kotlinx.coroutines.delay

@Composable
fun SubscribingProgress(subscribedState: ZenveraSubscribeButtonState) {
    // Only ever set to false, so once hidden the success indicator stays hidden while this
    // composable remains in composition.
    var shown by remember { mutableStateOf(true) }

    when (subscribedState) {
        is ZenveraSubscribeButtonState.Loading -> {
            ZenveraLargeProgress(
                text = stringResource(id = R.string.subscribe_progress_loading),
                state = ZenveraProgressState.Loading
            )
        }
        is ZenveraSubscribeButtonState.Subscribed -> {
            // A subscribedId of 0 renders nothing, just like the unsubscribed case.
            if (subscribedState.subscribedId != 0) {
                // Hide the success indicator after two seconds
                LaunchedEffect(Unit) {
                    // Keyed on Unit, the timer starts when this branch first composes and is
                    // cancelled if the branch leaves composition first.
                    delay(2000)
                    // Writing the state triggers recomposition, which skips the indicator below.
                    shown = false
                }
                if (shown) {
                    ZenveraLargeProgress(
                        text = stringResource(id = R.string.subscribe_progress_success),
                        state = ZenveraProgressState.Success
                    )
                }
            }
        }
        is ZenveraSubscribeButtonState.Unsubscribed -> {
            // Nothing is shown while unsubscribed
        }
    }
}
