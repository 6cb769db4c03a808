/*
 * Passes video auto-play settings straight to the injected VideoSettingDataSource. Writes go to
 * its setAutoPlayLevel, and observers get whatever LiveData its getAutoPlayLevelData returns, so
 * storage and update timing are decided by that data source.
 */
package jp.co.zenvera.android.bargain.data.repository.videosetting

import androidx.lifecycle.LiveData

import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingDataSource
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import javax.inject.Inject

class VideoSettingRepositoryImpl @Inject constructor(private val local: VideoSettingDataSource) :
    VideoSettingRepository {

    override fun setAutoPlayLevel(autoPlayLevel: VideoAutoPlayLevel) {
        local.setAutoPlayLevel(autoPlayLevel)
    }

    override fun getAutoPlayLevelLiveData(): LiveData<VideoAutoPlayLevel> {
        return local.getAutoPlayLevelData()
    }
}
