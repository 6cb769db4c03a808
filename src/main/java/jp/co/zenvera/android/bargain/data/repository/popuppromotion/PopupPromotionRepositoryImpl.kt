package jp.co.zenvera.android.bargain.data.repository.popuppromotion

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionApiDataSource

/**
 * ポップアッププロモーションリポジトリの実装クラス
 */
class PopupPromotionRepositoryImpl(
    private val apiDataSource: PopupPromotionApiDataSource
) : PopupPromotionRepository {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun fetchPopupPromotions(imageRequestConfigs: List<ImageRequestConfig>): Any? {
        // Exceptions from the API data source pass through unchanged. Nothing is caught or mapped
        // here.
        return apiDataSource.fetchPopupPromotions(imageRequestConfigs)
    }
}
