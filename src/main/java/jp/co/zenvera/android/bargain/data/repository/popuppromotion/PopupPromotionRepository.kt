/*
 * Declares a single fetch of popup promotion content, shaped by a list of image request configs.
 * The @Throws annotation lists the device-token, user-id and unexpected-response exceptions as
 * declared exceptions for Java callers.
 */
package jp.co.zenvera.android.bargain.data.repository.popuppromotion

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.PopupPromotionContent

interface PopupPromotionRepository {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun fetchPopupPromotions(
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<PopupPromotionContent>
}
