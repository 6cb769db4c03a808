/*
 * Loads a shop's commercial videos from a remote data source and pairs each one with the current
 * auto-play setting. getShopCommercialVideos fetches the video list first. It then reads the
 * auto-play level data once. Finally it wraps every fetched item in a CommercialVideo built from
 * that item and the same setting.
 */
package jp.co.zenvera.android.bargain.data.repository.commercialvideo

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.data.source.commercialvideo.CommercialVideoDataSource
import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingDataSource
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import javax.inject.Inject

class CommercialVideoRepositoryImpl @Inject constructor(
    remote: CommercialVideoDataSource,
    videoSettingDataSource: VideoSettingDataSource
) : CommercialVideoRepository {
    private val remoteDataSource = remote
    private val videoSettingDataSource = videoSettingDataSource

    override suspend fun getShopCommercialVideos(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<CommercialVideo> {
        val response = remoteDataSource.getShopCommercialVideos(shopId, date, imageRequestConfigs)
        // Read once per call, so every video in one result carries the same setting; an empty
        // response still triggers this read.
        val setting = videoSettingDataSource.getAutoPlayLevelData()

        return response.map {
            CommercialVideo(it, setting)
        }
    }
}
