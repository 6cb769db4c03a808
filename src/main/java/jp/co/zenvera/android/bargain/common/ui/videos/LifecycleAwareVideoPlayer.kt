/*
 * Shows an ExoPlayer inside Compose through a StyledPlayerView and pauses or resumes it as the
 * host lifecycle changes. AndroidView builds the view once and binds the caller's player to it
 * with the controls hidden. A DisposableEffect adds a LifecycleEventObserver to the current
 * owner's lifecycle when it starts and removes it on dispose. The player is created and owned by
 * the caller; this code only calls play, pause and seekTo on it.
 */
package jp.co.zenvera.android.bargain.common.ui.videos

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

@Composable
fun LifecycleAwareVideoPlayer(
    player: ExoPlayer,
    modifier: Modifier = Modifier,
) {
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    AndroidView(
        factory = { context ->
            createPlayerView(player, context)
        },
        modifier = modifier,
    )

    // Keyed on Unit, so the observer is added once per entry into composition, using the lifecycle
    // owner read when the effect starts.
    DisposableEffect(Unit) {
        createLifecycleEffect(
            state = lifecycleOwner,
            player = player,
            scope = this
        )
    }
}

/**
 * PlayerViewを生成する
 */
@Suppress("DEPRECATION")
private fun createPlayerView(
    player: ExoPlayer,
    context: Context,
): StyledPlayerView {
    return StyledPlayerView(context).apply {
        this.player = player
        // Hiding the controller leaves the view showing video only, so playback changes come from
        // the lifecycle observer below.
        useController = false
    }
}

@Suppress("DEPRECATION")
private fun createLifecycleEffect(
    state: State<LifecycleOwner>,
    player: ExoPlayer,
    scope: DisposableEffectScope,
): DisposableEffectResult = scope.run {
    val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // 再開時に1ミリ秒戻してシークする
                player.seekTo(player.currentPosition - 1)
                player.play()
            }

            Lifecycle.Event.ON_PAUSE -> {
                player.pause()
            }

            else -> Unit
        }

    }
    val lifecycle = state.value.lifecycle
    lifecycle.addObserver(observer)
    // Removing the observer here stops pause and play calls once the composable leaves
    // composition.
    onDispose {
        lifecycle.removeObserver(observer)
    }
}
