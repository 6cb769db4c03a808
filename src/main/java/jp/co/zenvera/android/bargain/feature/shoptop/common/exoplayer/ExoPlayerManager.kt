/*
 * Base for classes that build ExoPlayer instances for commercial videos and feed them HLS sources
 * from a CommercialVideoViewModel. createPlayer builds a player capped at 640x360 video, then runs
 * the onCreatePlayer hook. The prepare extension sets the model's media source, runs the onPrepare
 * hook and prepares the player. Subclasses supply the context and may override both hooks, which
 * do nothing by default.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.common.exoplayer

import android.content.Context

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import jp.co.zenvera.android.bargain.core.android.common.commertialvideo.CommercialVideoLoggingInfo
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.ui.androidview.widget.CommercialVideoPreviewView

/**
 * Exo プレイヤの生成と準備を行う基底クラス
 */
abstract class ExoPlayerManager {
    /**
     * それぞれ実装する
     */
    abstract val context: Context

    /**
     * プレイヤを作る
     */
    protected fun createPlayer(commercialVideoLoggingInfo: CommercialVideoLoggingInfo): SimpleExoPlayer {
        // Capping the maximum video size stops the selector from choosing renditions larger than
        // 640 by 360 when the stream offers several.
        val trackSelector = DefaultTrackSelector(context)
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setMaxVideoSize(640, 360)
        )
        return SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()
            .apply {
                // Runs with the new player as receiver, so an override can configure it before
                // createPlayer returns it.
                onCreatePlayer(commercialVideoLoggingInfo)
            }
    }

    /**
     * プレイヤを作成した時にコールバックを受ける
     * 必要ならばオーバライドする
     */
    protected open fun SimpleExoPlayer.onCreatePlayer(
        commercialVideoLoggingInfo: CommercialVideoLoggingInfo
    ) {
        /* no-op */
    }

    /**
     * オートプレイの可否
     */
    protected fun CommercialVideoViewModel.isAutoPlayEnabled(): Boolean {
        // The decision is left to the preview view, given the context and the raw value of the
        // model's auto-play level.
        return CommercialVideoPreviewView.shouldAutoPlay(context, autoPlayLevel.value)
    }

    /**
     * 一時停止して位置を保存
     */
    protected fun Player.savePlayerStateAndPause(viewModel: CommercialVideoViewModel) {
        // The position is saved before pausing, so the model holds where playback stood when it
        // stopped.
        viewModel.savePlayerState(this)
        pause()
    }

    /**
     * データを準備
     */
    protected fun SimpleExoPlayer.prepare(viewModel: CommercialVideoViewModel) = apply {
        // Returns the same player through apply so it chains after createPlayer; each call builds
        // a new media source from the model.
        val mediaSource = viewModel.createMediaSource()
        setMediaSource(mediaSource)
        // The subclass hook runs after setMediaSource receives the source and before prepare is called.
        onPrepare(viewModel)
        prepare()
    }

    /**
     * データを準備する時にコールバックを受ける
     * 必要ならばオーバライドする
     */
    protected open fun SimpleExoPlayer.onPrepare(viewModel: CommercialVideoViewModel) {
        /* no-op */
    }

    companion object
}
