/*
 * Declares how the video settings screen writes the auto-play level and how callers observe that
 * level as LiveData, so they can react when it changes.
 */
package jp.co.zenvera.android.bargain.data.repository.videosetting

import androidx.lifecycle.LiveData

import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel

interface VideoSettingRepository {
    /**
     * 動画設定画面の自動再生設定をセットする
     *
     * @param [autoPlayLevel] 自動再生設定
     */
    fun setAutoPlayLevel(autoPlayLevel: VideoAutoPlayLevel)

    /**
     * 自動再生設定の変更を監視できるLiveDataを返す
     *
     * @return [VideoAutoPlayLevel] LiveData
     */
    fun getAutoPlayLevelLiveData(): LiveData<VideoAutoPlayLevel>
}
