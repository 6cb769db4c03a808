/*
 * Declares the remote fetch of popup promotions, with the image variants shaped by a list of image
 * request configs. The @Throws annotation lists the token, user id and unexpected-response
 * exceptions callers should handle.
 */
package jp.co.zenvera.android.bargain.data.source.popuppromotion

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.PopupPromotionContent

interface PopupPromotionApiDataSource {
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class, UnexpectedResponseException::class)
    suspend fun getPopupPromotions(imageRequestConfigs: List<ImageRequestConfig>): List<PopupPromotionContent>
}
