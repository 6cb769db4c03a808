/*
 * Models the top screen's commercial video section as either Empty or HasVideos, which holds one
 * Item per video plus a shared LiveData of the auto-play level. The companion create function
 * builds the state from feed videos. It formats each period range against today's date and gives
 * every Item the same DataSource.Factory and group type. Each Item builds its HLS media source on
 * demand and keeps a mutable resume point between plays. It also routes click, impression and
 * player events to logging: updatePosition saves the resume point and logs a stop, and reset logs
 * a finish and rewinds to the start.
 */
package jp.co.zenvera.android.bargain.top.section.commercialvideo

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoLog
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoPlayerEventLogger
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.commercialvideo.FeedCommercialVideo
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState
import jp.co.zenvera.android.common.util.PeriodText
import org.threeten.bp.LocalDate

@Stable
sealed interface TopCommercialVideoViewState {
    /**
     * CM動画が存在しない。表示しない。
     */
    object Empty : TopCommercialVideoViewState

    /**
     * CM動画あり。表示。
     *
     * @property commercialVideos CM動画情報
     * @property autoPlayLevel 自動再生モードレベル
     */
    data class HasVideos(
        val commercialVideos: List<Item>,
        val autoPlayLevel: LiveData<VideoAutoPlayLevel>,
    ) : TopCommercialVideoViewState

    /**
     * @property dataSourceFactory MediaItemの作成に使用するDataSourceFactory
     * @property lastPositionMs 最後に停止したポジション(0L=初めからの再生)
     * @property currentWindowIndex プレイリストを利用するときに使用
     */
    data class Item(
        val id: Long,
        val title: String,
        val description: String?,
        val periodText: String,
        val shopId: Long,
        val shop: ShopLogoViewState,
        val chainAndShopName: String,
        val linkUrl: String?,
        val videoUrl: String,
        val thumbnailUrl: String,
        val dataSourceFactory: DataSource.Factory,
        var lastPositionMs: Long = 0L,
        var currentWindowIndex: Int = 0,
        val groupType: TopGroupType
    ) {
        /**
         * Limits the impression log to at most once per Item instance. Each call to create builds
         * new Items, so a rebuilt state logs impressions again.
         */
        private var logged = false
        /**
         * Built once per Item and tied to the TOP page and this video's id and shop id, so the
         * play, stop and finish events of one video all go through the same logger.
         */
        private val playerEventLogger = CommercialVideoPlayerEventLogger(CommercialVideoLog.Page.TOP, id, shopId)

        /**
         * Builds a new HLS source on every call from the shared factory and videoUrl. The saved
         * lastPositionMs and currentWindowIndex are not applied here.
         */
        fun toMediaSource(): HlsMediaSource {
            return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl))
        }

        fun logClick() {
            TopContentsLog.logClick(
                sectionContentType = TopSectionContentType.COMMERCIAL_VIDEOS,
                groupType = groupType,
                contentId = id.toString(),
                shopId = shopId
            )
        }

        /**
         * Only the first call sends a log; the flag is set after sending, so any later call does
         * nothing.
         */
        fun logImpression() {
            if (!logged) {
                TopContentsLog.logImpression(
                    sectionContentType = TopSectionContentType.COMMERCIAL_VIDEOS,
                    groupType = groupType,
                    contentId = id.toString(),
                    shopId = shopId
                )
                logged = true
            }
        }

        fun logPlayback(isReplay: Boolean, elapsedSeconds: Long) {
            playerEventLogger.logPlayVideo(isReplay, elapsedSeconds)
        }

        /**
         * Run when playback stops. Stores the window index and position so a later play can resume
         * from them, and logs the stop at that same position.
         */
        fun updatePosition(windowIndex: Int, lastPositionMs: Long) {
            this.lastPositionMs = lastPositionMs
            this.currentWindowIndex = windowIndex
            playerEventLogger.logStopVideo(lastPositionMs)
        }

        /**
         * Logs the finish, then rewinds to window 0 at 0 ms, so the next playback starts from the
         * beginning rather than the last saved point.
         */
        fun reset() {
            playerEventLogger.logFinishVideo()
            lastPositionMs = 0L
            currentWindowIndex = 0
        }
    }

    companion object {
        fun create(
            commercialVideos: List<FeedCommercialVideo>,
            context: Context,
            autoPlayLevel: LiveData<VideoAutoPlayLevel>,
            dataSourceFactory: DataSource.Factory,
            groupType: TopGroupType
        ): TopCommercialVideoViewState {
            // An empty feed list gives Empty, so the section is not shown. Otherwise each feed
            // entry becomes one Item, in the same order.
            return if (commercialVideos.isEmpty()) {
                Empty
            } else {
                HasVideos(
                    commercialVideos = commercialVideos.map {
                        Item(
                            id = it.commercialVideo.id,
                            title = it.commercialVideo.title,
                            description = it.commercialVideo.description,
                            periodText = PeriodText.formatRange(
                                context,
                                it.commercialVideo.starts,
                                it.commercialVideo.ends,
                                LocalDate.now()
                            ),
                            shopId = it.shop.id,
                            shop = ShopLogoViewState(
                                chainName = it.shop.chainName,
                                imageUrl = it.shop.logoUrl
                            ),
                            chainAndShopName = it.shop.name,
                            linkUrl = it.commercialVideo.linkUrl,
                            videoUrl = it.commercialVideo.videoUrl,
                            thumbnailUrl = it.commercialVideo.thumbnailUrl,
                            dataSourceFactory = dataSourceFactory,
                            groupType = groupType
                        )
                    },
                    autoPlayLevel = autoPlayLevel
                )
            }
        }
    }
}
