/*
 * Declares the three queries for shops with available products, which differ only in the listing
 * they target and the count they send. Each takes a field selection, a BargainDate, a count and a
 * list of image configs. Each returns ProductAvailableShop models rather than raw entities.
 */
package jp.co.zenvera.android.bargain.data.source.productavailableshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.ProductAvailableShop
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface ProductAvailableShopDataSource {

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun getProductAvailableRecommendedShop(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<ProductAvailableShop>

    /**
     * The count here is named shopCount, not topPriorityCount, matching a different request
     * parameter in the API implementation.
     */
    suspend fun getProductAvailablePickUpShop(
        fields: String,
        date: BargainDate,
        shopCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<ProductAvailableShop>

    suspend fun getProductAvailableSubscribedShop(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<ProductAvailableShop>
}
