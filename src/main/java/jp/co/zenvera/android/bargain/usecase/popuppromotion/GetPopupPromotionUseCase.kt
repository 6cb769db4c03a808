/*
 * Declares the popup promotion contract: one call returns the first promotion missing from display
 * history, or null; another returns the history repository's display check.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.PopupPromotionContent

interface GetPopupPromotionUseCase {
    @Throws(GetPopupPromotionException::class)
    suspend fun getUnseenPopupPromotion(
        imageRequestConfigs: List<ImageRequestConfig>,
    ): PopupPromotionContent?

    suspend fun getPopupPromotionHistories(): Boolean

}
