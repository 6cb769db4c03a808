/*
 * Contract for the video auto-play setting: callers write a VideoAutoPlayLevel and observe changes
 * through LiveData.
 */
package jp.co.zenvera.android.bargain.data.source.videosetting

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel

interface VideoSettingDataSource {

    fun setAutoPlayLevel(autoPlayLevel: VideoAutoPlayLevel)

    fun getAutoPlayLevelData(): LiveData<VideoAutoPlayLevel>
}
