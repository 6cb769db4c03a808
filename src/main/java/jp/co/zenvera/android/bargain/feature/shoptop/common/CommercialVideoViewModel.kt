/*
 * Holds one commercial video's display fields and playback position for a shop screen, and turns
 * them into an HLS media source, a period string and a parcel. savePlayerState records the
 * player's position and media item index. restorePosition seeks back to them, and toParcel carries
 * both so playback can resume elsewhere. Until savePlayerState is called, both methods use the
 * constructor position and index 0.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.common

import android.content.Context

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource

import jp.co.zenvera.android.bargain.core.android.common.commertialvideo.CommercialVideoLoggingInfo
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.model.commercialvideo.CommercialVideoParcel
import jp.co.zenvera.android.common.util.PeriodText

import org.threeten.bp.LocalDate

open class CommercialVideoViewModel(
    commercialVideo: CommercialVideo,
    val shopId: Long,
    private val dataSourceFactory: CommercialVideoDataSourceFactory,
    lastPositionMs: Long = 0
) : CommercialVideoLoggingInfo {
    val videoId = commercialVideo.id
    private val videoUrl = commercialVideo.videoUrl
    val posterUrl = commercialVideo.thumbnailUrl
    private val title = commercialVideo.linkUrl
    val subtitle = commercialVideo.title
    val caption = commercialVideo.description
    private val startDate = commercialVideo.eventStarts
    private val endDate = commercialVideo.eventEnds
    private val periodText: String? = null
    val autoPlayLevel = commercialVideo.autoPlayLevel

    /**
     * Starts at the constructor value and changes only through savePlayerState, so outside code
     * can read it but not set it.
     */
    var lastPositionMs: Long = lastPositionMs
        private set

    // The logger reads the video id from startMs and the shop id from durationMs, as on the detail screen.
    override val startMs: Long get() = videoId
    override val durationMs: Long get() = shopId
    override val positionMs: Long get() = lastPositionMs
    /**
     * Stays 0 until savePlayerState copies the player's current media item index.
     */
    private var windowIndex: Int = 0

    fun restorePosition(player: Player) {
        player.seekTo(windowIndex, lastPositionMs)
    }

    /**
     * A new source is built on each call from the stored URL, with the factory given at
     * construction creating the data sources it loads through.
     */
    fun createMediaSource(): HlsMediaSource {
        return HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))
    }

    fun hasCaption(): Boolean {
        // A null caption and an empty caption both count as no caption.
        return caption?.isNotEmpty() ?: false
    }

    fun hasPeriodText(context: Context): Boolean {
        return getPeriodText(context).isNotEmpty()
    }

    fun getPeriodText(context: Context): String {
        // Today's date is passed on each call, so the result depends on when it is called.
        return periodText ?: PeriodText.formatRange(context, startDate, endDate, LocalDate.now())
    }

    fun savePlayerState(player: Player) {
        lastPositionMs = player.getCurrentPosition()
        windowIndex = player.currentMediaItemIndex
    }

    /**
     * Uses the period text formatted now and the saved position and index, so call savePlayerState
     * first for the parcel to carry current playback.
     */
    fun toParcel(context: Context): CommercialVideoParcel {
        return CommercialVideoParcel(
            videoId,
            shopId,
            videoUrl,
            posterUrl,
            title,
            subtitle,
            caption,
            getPeriodText(context),
            lastPositionMs,
            windowIndex
        )
    }
}
