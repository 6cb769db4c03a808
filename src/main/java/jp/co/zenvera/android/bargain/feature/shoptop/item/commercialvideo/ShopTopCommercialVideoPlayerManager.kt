/*
 * Fills in the hooks of SingleExoPlayerManager for the featured shop-top video. A newly created
 * player gets a logging listener for the SHOP page. Preparing a player restores the view model's
 * position, then loops and mutes the video. No player is created unless the view model allows
 * autoplay. attachViewModel and detachViewModel act only on the current player, so both do nothing
 * while no player exists.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo

import com.google.android.exoplayer2.Player
import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import jp.co.zenvera.android.bargain.core.android.common.commertialvideo.CommercialVideoLoggingInfo
import jp.co.zenvera.android.bargain.core.android.common.commertialvideo.PlayerLoggingEventListener
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.common.exoplayer.SingleExoPlayerManager
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoLog

/**
 * [ShopTopCommercialVideoPlayerManager] は、単一のプレイヤーを[ShopTopCommercialVideoViewModel]にバインド・リリースするプレイヤーマネージャー。
 *
 * * ex. 店舗ランディングトップの最初の商業ビデオのインスタンス
 *
 */
class ShopTopCommercialVideoPlayerManager(
    override val context: Context
) : SingleExoPlayerManager() {

    override var player: SimpleExoPlayer? = null

    override fun SimpleExoPlayer.onCreatePlayer(
        commercialVideoLoggingInfo: CommercialVideoLoggingInfo
    ) {
        addListener(
            PlayerLoggingEventListener(
                commercialVideoLoggingInfo,
                CommercialVideoLog.Page.SHOP
            )
        )
    }

    override fun SimpleExoPlayer.onPrepare(
        viewModel: CommercialVideoViewModel
    ) {
        viewModel.restorePosition(this)
        // REPEAT_MODE_ALL loops the video, and a volume of 0.0f keeps autoplay silent.
        repeatMode = Player.REPEAT_MODE_ALL
        volume = 0.0f
    }

    override fun getOrCreatePlayer(
        viewModel: CommercialVideoViewModel
    ): SimpleExoPlayer? {
        // When autoplay is disabled, this returns null without calling the base class, so no
        // player is created.
        return if (viewModel.isAutoPlayEnabled()) {
            super.getOrCreatePlayer(viewModel)
        } else {
            null
        }
    }

    /**
     * プレイヤの状態を変更する。
     *
     * @param viewModel 対象のViewModel
     */
    fun attachViewModel(
        viewModel: CommercialVideoViewModel
    ) {
        player?.let {
            it.savePlayerStateAndPause(viewModel)
        }
    }

    /**
     * プレイヤの状態を変更する。
     *
     * @param viewModel 対象のViewModel
     */
    fun detachViewModel(
        viewModel: CommercialVideoViewModel
    ) {
        player?.let {
            // Stores the current player's state into the view model that is leaving.
            viewModel.savePlayerState(it)
        }
    }
}
