package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun BackPressHandler(
    onBack: () -> Unit,
    enabled: Boolean = true
) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBack by rememberUpdatedState(newValue = onBack)

    // Remember in Composition a back callback that calls the `onBack` lambda
    val backCallback = remember {
        // The block runs once, so only the initial `enabled` is used here; later changes arrive
        // through the SideEffect below.
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }

    // On every successful composition, update the callback with the `enabled` value
    // to tell `backCallback` whether back events should be intercepted or not
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // Throws IllegalStateException when no dispatcher owner is in the composition.
    checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.apply {
        val backDispatcher = onBackPressedDispatcher
        val lifecycleOwner = LocalLifecycleOwner.current

        // Re-registers when the lifecycle owner or dispatcher changes; events reach the callback
        // only while that lifecycle is at least STARTED.
        DisposableEffect(lifecycleOwner, backDispatcher) {
            backDispatcher.addCallback(lifecycleOwner, backCallback)
            onDispose {
                backCallback.remove()
            }
        }
    }
}
