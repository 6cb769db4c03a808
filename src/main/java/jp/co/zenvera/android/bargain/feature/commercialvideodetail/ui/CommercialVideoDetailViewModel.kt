/*
 * Sets up the detail screen's muted HLS video playback and exposes its state to Compose. The video
 * data comes from navigation extras in SavedStateHandle. Construction reads the parcel and shop
 * name, builds the HLS source, configures and prepares the injected ExoPlayer, and attaches player
 * listeners. The listeners write to a single MutableState that the UI reads through playerState.
 * Related products come from a cold Flow that turns any use case failure into an Error state. The
 * ViewModel owns the player, releasing it in onCleared, and also acts as a lifecycle observer that
 * sends a report log on resume.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.commertialvideo.CommercialVideoLoggingInfo
import jp.co.zenvera.android.bargain.core.android.common.commertialvideo.PlayerLoggingEventListener
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states.RelatedProductsState
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states.VideoDescriptionState
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states.VideoPlayerState
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoLog
import jp.co.zenvera.android.bargain.model.commercialvideo.CommercialVideoParcel
import jp.co.zenvera.android.bargain.usecase.product.GetCommercialVideoRelatedProductsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class CommercialVideoDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    commercialVideoDataSourceFactory: CommercialVideoDataSourceFactory,
    exoPlayer: ExoPlayer,
    private val relatedProductsUseCase: GetCommercialVideoRelatedProductsUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * A missing key or a value of the wrong type both end in IllegalArgumentException, so the
     * screen cannot be built without these extras.
     */
    val commercialVideoParcel: CommercialVideoParcel =
        savedStateHandle.get<Any>("commercial_video_parcel") as? CommercialVideoParcel
            ?: throw IllegalArgumentException("Extras don't have a value specified by key commercial_video_parcel")
    val chainAndShopName: String =
        savedStateHandle.get<Any>("chain_and_shop_name") as? String
            ?: throw IllegalArgumentException("Extras don't have a value specified by key chain_and_shop_name")

    val videoDescriptionState = VideoDescriptionState(
        commercialVideoParcel.title,
        commercialVideoParcel.description,
        commercialVideoParcel.period,
        commercialVideoParcel.linkUrl
    )

    private val playerLoggingEventListener: PlayerLoggingEventListener

    val exoPlayer: ExoPlayer

    /**
     * Writable only inside this class; the UI sees it through the read-only playerState. It starts
     * with both flags false, which agrees with the player starting at volume 0.
     */
    private val playerStateHolder: MutableState<VideoPlayerState> =
        mutableStateOf(VideoPlayerState(false, false))
    val playerState: State<VideoPlayerState> = playerStateHolder

    val relatedProductsState: Flow<RelatedProductsState>

    init {
        playerLoggingEventListener = PlayerLoggingEventListener(object : CommercialVideoLoggingInfo {
            // The logger reads the video id from startMs and the shop id from durationMs.
            override val startMs: Long
                get() = commercialVideoParcel.id
            override val durationMs: Long
                get() = commercialVideoParcel.shopId
            // Captured once: the position playback started from
            override val positionMs: Long = commercialVideoParcel.lastPositionMs
        }, CommercialVideoLog.Page.COMMERCIAL_VIDEO_DETAIL)

        val mediaSource = HlsMediaSource.Factory(commercialVideoDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(commercialVideoParcel.videoUrl))

        // The source is set and the volume muted before prepare, and the seek to the saved
        // position happens before prepare as well, so loading starts from that position. With
        // playWhenReady set, playback begins as soon as the player is ready.
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.volume = 0f
        exoPlayer.playWhenReady = true
        exoPlayer.seekTo(commercialVideoParcel.lastPositionMs)
        exoPlayer.prepare()

        exoPlayer.addListener(playerLoggingEventListener)

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Only the ended state raises the replay flag; replay() is the only code here that
                // clears it.
                if (playbackState == Player.STATE_ENDED) {
                    playerStateHolder.value = playerStateHolder.value.copy(isShowReplay = true)
                }
            }
        })

        exoPlayer.addListener(object : Player.Listener {
            override fun onVolumeChanged(volume: Float) {
                super.onVolumeChanged(volume)
                // The flag is true only when the volume is exactly 1f. That matches
                // setSoundEnabled, which only ever sets 1f or 0f.
                playerStateHolder.value = playerStateHolder.value.copy(isEnableSound = volume == 1f)
            }
        })

        this.exoPlayer = exoPlayer

        // The flow is cold, so each new collector calls the use case again. For example, if
        // getRelatedProducts throws, catch emits Error in place of ShowProducts.
        relatedProductsState = flow<RelatedProductsState> {
            val products = relatedProductsUseCase.getRelatedProducts(
                commercialVideoParcel.id,
                commercialVideoParcel.shopId
            )
            emit(RelatedProductsState.ShowProducts(products))
        }.catch {
            emit(RelatedProductsState.Error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The ViewModel received this player by injection but releases it here, so it must not be
        // used after the ViewModel is cleared.
        exoPlayer.release()
    }

    fun replay() {
        // Rewinds to the start and hides the replay control. playWhenReady is never set to false
        // here, so playback can carry on from position 0.
        exoPlayer.seekTo(0)
        playerStateHolder.value = playerStateHolder.value.copy(isShowReplay = false)
        CommercialVideoLog.clickReplay(commercialVideoParcel.id, commercialVideoParcel.shopId)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs only after this object is added as an observer to a lifecycle, and it sends a
        // report on every resume.
        ReportLog.send(commercialVideoParcel.shopId, ReportLog.Page.COMMERCIAL_VIDEO)
    }

    fun setSoundEnabled(isEnable: Boolean) {
        exoPlayer.volume = if (isEnable) 1f else 0f
    }
}
