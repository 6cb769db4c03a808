package jp.co.zenvera.android.bargain.data.source.product

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Every call here returns Unit, so results do not come back through the return value.
 */
interface ProductDataSource {
    suspend fun getProducts(
        shopId: Long,
        date: BargainDate,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    )

    suspend fun getProduct(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    )

    /**
     * page and perPage pick one slice of the corner's products.
     */
    suspend fun getProductCornerProducts(
        shopId: Long,
        productCornerId: String,
        date: BargainDate,
        page: Int,
        perPage: Int,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    )

    suspend fun getFeaturedProducts(
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    )

    suspend fun getProductsByTypes(
        shopId: Long,
        date: BargainDate,
        types: String,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    )

    suspend fun getRelatedProducts(
        shopId: Long,
        productId: String,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    )

    /**
     * This is the only call here that takes no BargainDate.
     */
    suspend fun getCommercialVideoProducts(
        commercialVideoId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    )

    /**
     * Takes bargainShopId instead of shopId, and a single image config instead of a list.
     */
    suspend fun getProductDetail(
        productId: String,
        bargainShopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig,
        fields: String
    )

    suspend fun getAnnounceProducts(
        shopId: Long,
        announceId: Int,
        imageRequestConfig: ImageRequestConfig
    )
}
