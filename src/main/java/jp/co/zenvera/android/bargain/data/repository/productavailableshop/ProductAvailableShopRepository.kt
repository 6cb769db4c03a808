/*
 * Declares the suspending lookups for shops that carry products on a BargainDate. Each takes a
 * fields string, a count and image request configs, and returns a list of ProductAvailableShop.
 */
package jp.co.zenvera.android.bargain.data.repository.productavailableshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.ProductAvailableShop
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Fetches shop lists for products available on a given BargainDate.
 */
interface ProductAvailableShopRepository {

    /**
     * Only this method declares the token, user id and response exceptions; the other two declare
     * none, which only affects how Java callers must handle them.
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class,
    )
    suspend fun fetchTopPriorityShops(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): List<ProductAvailableShop>

    /**
     * The count parameter is handed on, but the result is the shop list itself rather than a
     * number.
     */
    suspend fun fetchShopCount(
        fields: String,
        date: BargainDate,
        shopCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): List<ProductAvailableShop>

    /**
     * Returns full ProductAvailableShop objects, not ids, and takes the same parameters as
     * fetchTopPriorityShops.
     */
    suspend fun fetchTopPriorityShopIds(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): List<ProductAvailableShop>
}
