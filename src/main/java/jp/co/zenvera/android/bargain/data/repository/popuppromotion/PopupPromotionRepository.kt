package jp.co.zenvera.android.bargain.data.repository.popuppromotion

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface PopupPromotionRepository {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * The result is Any?, so callers must cast it and handle null.
     */
    suspend fun fetchPopupPromotions(
        imageRequestConfigs: List<ImageRequestConfig>
    ): Any?
}
