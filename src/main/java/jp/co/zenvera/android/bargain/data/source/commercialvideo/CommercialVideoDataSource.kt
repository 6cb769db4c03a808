/*
 * Declares how a shop's commercial videos are fetched for one display period, with image request
 * settings that the API implementation adds to its request query.
 */
package jp.co.zenvera.android.bargain.data.source.commercialvideo

import jp.co.zenvera.android.bargain.data.entity.backyard.CommercialVideoEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface CommercialVideoDataSource {

    /**
     * 店舗に紐づいたコマーシャル動画を取得する
     * @param shopId 店舗ID
     * @param date 表示期間
     * @param imageRequestConfigs 画像リクエスト設定のリスト
     * @return 動画のリスト
     */
    suspend fun getShopCommercialVideos(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<CommercialVideoEntity>
}
