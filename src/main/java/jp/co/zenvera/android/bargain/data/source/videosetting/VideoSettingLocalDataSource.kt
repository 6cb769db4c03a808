/*
 * Keeps one process-wide LiveData mirror of the persisted auto-play level. Writes go to
 * VideoSettingState first and then to the LiveData, so observers and storage agree.
 */
package jp.co.zenvera.android.bargain.data.source.videosetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.preferences.VideoSettingState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoSettingLocalDataSource @Inject constructor() : VideoSettingDataSource {
    /**
     * Created on first access and seeded by mapping the stored level number through
     * VideoAutoPlayLevel.fromLevel.
     */
    val liveData by lazy { createLiveData() }

    private fun createLiveData(): MutableLiveData<VideoAutoPlayLevel> {
        return MutableLiveData<VideoAutoPlayLevel>(
            VideoAutoPlayLevel.fromLevel(
                VideoSettingState.autoPlayLevel
            )
        )
    }

    override fun setAutoPlayLevel(autoPlayLevel: VideoAutoPlayLevel) {
        VideoSettingState.autoPlayLevel = autoPlayLevel.level
        // Assigning LiveData.value must happen on the main thread.
        this.liveData.value = autoPlayLevel
    }

    override fun getAutoPlayLevelData(): LiveData<VideoAutoPlayLevel> {
        return liveData
    }
}
