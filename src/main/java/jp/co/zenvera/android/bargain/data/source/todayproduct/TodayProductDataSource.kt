/*
 * Declares the contract for loading today's products. It takes a fields selection and image
 * request configs and returns BargainTodayProductsEntity items.
 */
package jp.co.zenvera.android.bargain.data.source.todayproduct

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainTodayProductsEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface TodayProductDataSource {
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class,
    )
    suspend fun getTodayProducts(
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<BargainTodayProductsEntity>
}
