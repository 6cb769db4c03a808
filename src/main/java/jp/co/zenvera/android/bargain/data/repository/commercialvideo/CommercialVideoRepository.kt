/*
 * Declares the contract for loading a shop's commercial videos for a given BargainDate, with the
 * caller's image request configs passed along.
 */
package jp.co.zenvera.android.bargain.data.repository.commercialvideo

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface CommercialVideoRepository {
    suspend fun getShopCommercialVideos(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
    ): List<CommercialVideo>
}
