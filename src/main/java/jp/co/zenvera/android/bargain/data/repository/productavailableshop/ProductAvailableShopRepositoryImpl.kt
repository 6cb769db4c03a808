package jp.co.zenvera.android.bargain.data.repository.productavailableshop

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.productavailableshop.ProductAvailableShopDataSource
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Forwards every call to the remote data source. Nothing is cached or reshaped here, so fields,
 * date and image configs reach the request unchanged.
 */
class ProductAvailableShopRepositoryImpl(
    private val remote: ProductAvailableShopDataSource,
) : ProductAvailableShopRepository {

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
    ): AppResult<ProductAvailableRecommendedShopListItemEntity> {
        // topPriorityCount is passed on as maxCount. The other two methods rename their count the
        // same way.
        return remote.getProductAvailableRecommendedShop(
            fields = fields,
            date = date,
            maxCount = topPriorityCount,
            imageRequestConfigList = imageRequestConfigList
        )
    }

    override suspend fun fetchShopCount(
        fields: String,
        date: BargainDate,
        shopCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): AppResult<ProductAvailablePickUpShopListItemEntity> {
        // Goes to the pick-up source, with shopCount sent as maxCount.
        return remote.getProductAvailablePickUpShop(
            fields = fields,
            date = date,
            maxCount = shopCount,
            imageRequestConfigList = imageRequestConfigList
        )
    }

    override suspend fun fetchTopPriorityShopIds(
        fields: String,
        date: BargainDate,
        topPriorityCount: Int,
        imageRequestConfigList: List<ImageRequestConfig>,
    ): AppResult<ProductAvailableSubscribedShopListItemEntity> {
        // This shares topPriorityCount with fetchTopPriorityShops but calls the subscribed-shop
        // source.
        return remote.getProductAvailableSubscribedShop(
            fields = fields,
            date = date,
            maxCount = topPriorityCount,
            imageRequestConfigList = imageRequestConfigList
        )
    }
}
