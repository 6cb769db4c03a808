/*
 * Connects the settings screen to VideoSettingRepository: set writes the chosen level to the
 * repository, and autoPlayLevel exposes the repository's LiveData, fetched once when the view
 * model is constructed, which the screen then observes.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings.videoautoplay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import jp.co.zenvera.android.bargain.data.repository.videosetting.VideoSettingRepository
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel

@HiltViewModel
class VideoAutoPlaySettingsViewModel @Inject constructor(
    private val repository: VideoSettingRepository,
): ViewModel() {
    fun set(level: VideoAutoPlayLevel) {
        repository.setAutoPlayLevel(level)
    }

    val autoPlayLevel: LiveData<VideoAutoPlayLevel> = repository.getAutoPlayLevelLiveData()
}
