/*
 * Builds an ExoPlayer listener that turns play and pause, end-of-media and auto-repeat events into
 * start, stop and finish callbacks. onPlaybackStateChanged records whether playback ended, so the
 * later onIsPlayingChanged(false) can report the full duration and then signal finish. A repeat,
 * seen as an automatic transition while playing, is reported as a stop, a finish and a new start
 * at 0. The duration comes from the first timeline window and is kept when later timelines have no
 * windows or no known duration.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.video

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import timber.log.Timber

private val logger: Timber.Tree
    get() = Timber.tag("ComposeVideoPlayer")

fun createPlayerListener(
    player: ExoPlayer,
    onVideoStarted: (isRepeat: Boolean, positionMs: Long) -> Unit,
    onVideoStopped: (positionMs: Long, duration: Long) -> Unit,
    onVideoFinished: () -> Unit
) = object : Player.Listener {
    private var playing = false
    private var isEnded = false
    private val window = Timeline.Window()
    // Stays 0 until a timeline with a known duration arrives, so stop positions reported before
    // then are 0 at the end or on a repeat.
    private var lastDurationMs: Long = 0

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playing = isPlaying
        if (isPlaying) {
            val positionMs = player.currentPosition
            logger.d("${"play video when playing changed, positionMs: "}$positionMs")
            onVideoStarted(false, positionMs) // 再生開始
        } else {
            // After the end, the cached duration is reported instead of the player's own position.
            val positionMs =
                if (isEnded) lastDurationMs else player.currentPosition
            logger.d("${"stop video when playing changed, positionMs: "}$positionMs")
            onVideoStopped(positionMs, player.duration) // 再生一時停止

            if (isEnded) {
                logger.d("finish video when play ended")
                onVideoFinished() // 動画の最後まで再生完了時
            }
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        isEnded = state == Player.STATE_ENDED
    }

    override fun onPlayerError(error: PlaybackException) {
        logger.e(error, "ErrorCodeName: ${error.errorCodeName}")
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // The playing check keeps automatic transitions while paused from firing the repeat
        // callbacks.
        if (playing && reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            logger.d("${"stop video when repeat: "}$lastDurationMs")
            logger.d("finish video when repeat")
            logger.d("${"play video when repeat: "}${0L}") // 0秒位置からのリピート再生

            onVideoStopped(lastDurationMs, player.duration)
            onVideoFinished() // 最後まで再生完了時
            onVideoStarted(true, 0L)
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // Retrieve the updated duration after the Timeline is fetched.
        if (timeline.windowCount == 0) {
            return
        }
        val duration = timeline.getWindow(0, window).durationMs
        if (duration == C.TIME_UNSET) {
            return
        }
        lastDurationMs = duration
    }
}
