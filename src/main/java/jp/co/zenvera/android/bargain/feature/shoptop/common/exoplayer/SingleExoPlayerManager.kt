/*
 * Keeps at most one player in the subclass-provided player property, creating and preparing it on
 * first demand. releasePlayer saves the model's position, pauses and releases the player, then
 * clears the property. The next getOrCreatePlayer call therefore builds and prepares a fresh
 * player.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.common.exoplayer

import com.google.android.exoplayer2.SimpleExoPlayer

import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel

/**
 * 単一プレイヤのみを使う時の挙動
 */
abstract class SingleExoPlayerManager : ExoPlayerManager() {
    /**
     * それぞれ実装する
     */
    abstract var player: SimpleExoPlayer?

    /**
     * プレイヤが無ければ create する
     */
    open fun getOrCreatePlayer(viewModel: CommercialVideoViewModel): SimpleExoPlayer? {
        // An existing player is returned as is, whichever model is passed.
        return player ?: createPlayer(viewModel).prepare(viewModel).also {
            player = it
        }
    }

    /**
     * プレイヤを止める
     * @param viewModel 選択されたViewModel が渡される
     */
    fun stopPlayer(viewModel: CommercialVideoViewModel) {
        // With no player yet, this creates and prepares one before stopping it.
        getOrCreatePlayer(viewModel)?.stop()
    }

    /**
     * プレイヤを破棄する
     */
    fun releasePlayer(viewModel: CommercialVideoViewModel) {
        player?.let {
            viewModel.savePlayerState(it)
            it.pause()
            it.release()
        }
        // Cleared even when no player existed.
        player = null
    }
}
