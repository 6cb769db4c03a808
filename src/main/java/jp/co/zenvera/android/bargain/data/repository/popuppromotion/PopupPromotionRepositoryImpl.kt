/*
 * Fetches popup promotion content by handing the image request configs unchanged to the API data
 * source and returning its list as is. No filtering, caching or retry happens here, so any
 * exception raised by the data source reaches the caller unchanged.
 */
package jp.co.zenvera.android.bargain.data.repository.popuppromotion

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionApiDataSource
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import javax.inject.Inject

/**
 * ポップアッププロモーションリポジトリの実装クラス
 */
class PopupPromotionRepositoryImpl @Inject constructor(
    private val apiDataSource: PopupPromotionApiDataSource
) : PopupPromotionRepository {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun fetchPopupPromotions(imageRequestConfigs: List<ImageRequestConfig>): List<PopupPromotionContent> {
        return apiDataSource.getPopupPromotions(imageRequestConfigs)
    }
}
