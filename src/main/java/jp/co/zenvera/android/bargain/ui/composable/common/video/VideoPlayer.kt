/*
 * Plays an HLS stream through an ExoPlayer that the caller supplies, shown in a StyledPlayerView,
 * with a thumbnail on top that fades out once the player first reaches the ready state. A one-shot
 * listener flips the remembered flag. A LaunchedEffect keyed on the media source loads, seeks and
 * starts playback. A DisposableEffect keyed on the player ties play and pause to the lifecycle and
 * detaches everything on dispose.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.video

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest

/**
 * 動画
 *
 * @param player [ExoPlayer]
 * @param mediaSource [HlsMediaSource]
 * @param windowIndex 再生リストのインデックス
 * @param positionMs 動画の再生ポジション
 * @param repeat リピート
 * @param muted ミュート
 * @param thumbnailUrl サムネイル画像URL
 */
@Composable
fun VideoPlayer(
    player: ExoPlayer,
    mediaSource: HlsMediaSource,
    windowIndex: Int,
    positionMs: Long,
    repeat: Boolean,
    muted: Boolean,
    thumbnailUrl: String
) {
    // Becomes true once the player is ready; the thumbnail is shown until then
    var loading by remember(player) { mutableStateOf(false) }

    // The listener removes itself on the first STATE_READY, so the thumbnail hides only once per
    // player; buffering, idle and ended states are ignored.
    val loadingListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    loading = true
                    player.removeListener(this)
                }
            }
        }
    }

    // Keyed on mediaSource, so a new source is loaded and seeked again, while recompositions with
    // the same source leave playback alone.
    LaunchedEffect(mediaSource) {
        // Added before prepare so the ready transition that preparing leads to is not missed.
        player.addListener(loadingListener)

        player.setMediaSource(mediaSource)
        player.prepare()

        // For example, window 0 and 15000 ms start playback 15 seconds into the first item.
        player.seekTo(windowIndex, positionMs)
        if (repeat) player.repeatMode = Player.REPEAT_MODE_ALL
        player.volume = if (muted) 0F else 1F

        player.playWhenReady = true
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on player, so the lifecycle observer and cleanup are rebuilt only when a different
    // player instance is passed.
    DisposableEffect(player) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    player.play()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    player.pause()
                }
                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            player.removeListener(loadingListener)
            // Paused rather than released, since the caller owns the player.
            player.pause()
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    val context = LocalContext.current

    // Created once while this composable stays in the composition; the AndroidView update block
    // rebinds the player if it changes.
    val playerView = remember {
        StyledPlayerView(context).apply {
            this.player = player
            useController = false
            setShutterBackgroundColor(Color.WHITE)
        }
    }

    Box {
        AndroidView(
            factory = { playerView },
            modifier = Modifier.fillMaxSize(),
            update = { playerView.player = player }
        )

        // Visible while loading is still false, that is, before the first ready state.
        AnimatedVisibility(
            visible = !loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AsyncImage(
                model = rememberImageRequest(thumbnailUrl),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
