/*
 * Implements the shop repository as a pass-through to one injected data source, with no state,
 * caching or mapping. Each method forwards its arguments by name to a different source call. The
 * method name, not the parameters, decides which remote list is fetched.
 */
package jp.co.zenvera.android.bargain.data.repository.productavailableshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.ProductAvailableShop
import jp.co.zenvera.android.bargain.data.source.productavailableshop.ProductAvailableShopDataSource
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import javax.inject.Inject

class ProductAvailableShopRepositoryImpl @Inject constructor(
    private val remote: ProductAvailableShopDataSource,
) : ProductAvailableShopRepository {

    /**
     * The exceptions come from the data source. Nothing here catches or wraps them, so they reach
     * the caller unchanged.
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class,
    )
    override suspend fun fetchTopPriorityShops(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): List<ProductAvailableShop> {
        // Top-priority shops are served by the recommended-shop call.
        return remote.getProductAvailableRecommendedShop(
            fields = fields,
            date = date,
            topPriorityCount = topPriorityCount,
            imageRequestConfigList = imageRequestConfigList
        )
    }

    /**
     * The result is a list, not a count; shopCount is forwarded as is.
     */
    override suspend fun fetchShopCount(
        fields: String,
        date: BargainDate,
        shopCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): List<ProductAvailableShop> {
        // Goes to the pick-up source.
        return remote.getProductAvailablePickUpShop(
            fields = fields,
            date = date,
            shopCount = shopCount,
            imageRequestConfigList = imageRequestConfigList
        )
    }

    override suspend fun fetchTopPriorityShopIds(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): List<ProductAvailableShop> {
        // Uses the subscribed-shop call and returns the full ProductAvailableShop list it yields,
        // with no ids extracted.
        return remote.getProductAvailableSubscribedShop(
            fields = fields,
            date = date,
            topPriorityCount = topPriorityCount,
            imageRequestConfigList = imageRequestConfigList
        )
    }
}
