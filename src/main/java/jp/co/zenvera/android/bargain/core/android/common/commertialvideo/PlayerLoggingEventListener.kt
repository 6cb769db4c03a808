/*
 * Forwards ExoPlayer state changes to a CommercialVideoPlayerEventLogger as play, stop and finish
 * events for a commercial video. Positions are read live from the logging info, except after
 * playback ends, when the window duration taken from the timeline is logged instead. The playing
 * and ended flags carry state between callbacks so that looping and end-of-video stops are logged
 * consistently.
 */
package jp.co.zenvera.android.bargain.core.android.common.commertialvideo

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoLog
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoPlayerEventLogger
import timber.log.Timber

class PlayerLoggingEventListener(
    commercialVideoLoggingInfo: CommercialVideoLoggingInfo,
    page: CommercialVideoLog.Page,
) : Player.Listener {

    /**
     * A getter, so each log call sets the tag again, as Timber applies a tag only to the next log.
     */
    private val logger get() = Timber.tag("PlayerLoggingEL")
    private val eventLogger = CommercialVideoPlayerEventLogger(page, commercialVideoLoggingInfo.startMs, commercialVideoLoggingInfo.durationMs)
    /**
     * 動画の長さ(ミリ秒)。
     * 再生終了後のLogging時に現在の再生位置の代わりに使う。
     */
    private var lastPositionMs: Long = 0L
    private var playing: Boolean = false
    /**
     * Set on STATE_ENDED and cleared by any other playback state; lets the stop logged after the
     * end report the duration.
     */
    private var ended: Boolean = false
    private var loggingInfo: CommercialVideoLoggingInfo = commercialVideoLoggingInfo
    private val window = Timeline.Window()

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playing = isPlaying
        if(isPlaying) {
            val positionMs = loggingInfo.positionMs
            logger.d("play video when playing changed, positionMs: $positionMs")
            eventLogger.logPlayVideo(false, positionMs)
        } else {
            val positionMs = if (ended) lastPositionMs else loggingInfo.positionMs
            logger.d("stop video when playing changed, positionMs: $positionMs")
            eventLogger.logStopVideo(positionMs)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if(playbackState == Player.STATE_ENDED) {
            logger.d("finish video when play ended")
            eventLogger.logFinishVideo()
            ended = true
        } else {
            ended = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        logger.e(error, "ErrorCodeName: ${error.errorCodeName}")
    }

    override fun onPositionDiscontinuity(reason: Int) {
        // An automatic transition while playing, such as a repeat, is logged as a stop at the
        // duration, a finish, then a play flagged true from position 0.
        if(playing && reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            logger.d("stop video when repeat: $lastPositionMs")
            logger.d("finish video when repeat")
            logger.d("play video when repeat: ${0L}")
            eventLogger.logStopVideo(lastPositionMs)
            eventLogger.logFinishVideo()
            eventLogger.logPlayVideo(true, 0)
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // Only the first window is read; an unset duration keeps the previous value, which starts
        // at 0.
        if (timeline.windowCount == 0) return
        val duration: Long = timeline.getWindow(0, window).durationMs
        if(duration != C.TIME_UNSET) {
            lastPositionMs = duration
        }
    }
}
