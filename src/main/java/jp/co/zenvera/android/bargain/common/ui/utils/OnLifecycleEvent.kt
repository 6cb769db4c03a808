package jp.co.zenvera.android.bargain.common.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * ライフサイクルのイベントをAndroidのライフサイクルを監視して取得する
 */
@Composable
fun OnLifecycleEvent(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Safely update the current `onEvent` lambda when a new one is provided
    val currentOnEvent = rememberUpdatedState(onEvent)

    // If `owner` changes, dispose and reset the effect
    DisposableEffect(owner) {
        // Kept in a local so onDispose removes the observer from the same lifecycle it was added
        // to.
        val lifecycle = owner.lifecycle

        // Create an observer that triggers our remembered callback
        val observer = LifecycleEventObserver { source, event ->
            currentOnEvent.value(source, event)
        }

        // Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun SimpleOnResumeEventListener(onImp: () -> Unit) {
    // The default owner is the LocalLifecycleOwner of the current composition.
    OnLifecycleEvent(
        onEvent = { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Newly added observers receive the catch-up events, so this runs once on
                    // first composition if already resumed, then on every later resume.
                    onImp()
                }
                else -> {
                }
            }
        }
    )
}
