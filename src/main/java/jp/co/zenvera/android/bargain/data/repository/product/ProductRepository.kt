package jp.co.zenvera.android.bargain.data.repository.product

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Every method returns Any?, so callers must cast the result and handle null. getBargainProducts
 * may omit image configs (null by default). getNearShopsSameCategoryProducts uses a preset fields
 * string unless one is passed.
 */
interface ProductRepository {

    /**
     * Takes a single ImageRequestConfig, while the summary and detail methods take a list.
     */
    suspend fun getProduct(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    ): Any?

    suspend fun getBargainProductsForShop(
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    ): Any?

    suspend fun getBargainProductSummaries(
        shopId: Long,
        date: BargainDate,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Any?

    suspend fun getBargainProducts(
        shopId: Long,
        date: BargainDate,
        types: String,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>? = null
    ): Any?

    suspend fun getProductDetail(
        shopId: Long,
        productId: String,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): Any?

    suspend fun getNearShopsSameCategoryProducts(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig,
        fields: String = "__default__,shop,media[custom]"
    ): Any?

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun getRecipeIngredientProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        recipeId: Long,
        shopId: Long?,
        ingredientId: Long?
    ): Any?

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Unlike the shop-scoped methods, this takes neither shopId nor date, only campaignId.
     */
    suspend fun getCampaignProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        campaignId: Long
    ): Any?

    suspend fun getProductCornerProducts(
        shopId: Long,
        productCornerId: String,
        date: BargainDate,
        page: Int,
        perPage: Int,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Any?

    suspend fun getAnnounceProducts(
        shopId: Long,
        announceId: Int,
        imageRequestConfig: ImageRequestConfig
    ): Any?

    suspend fun getCommercialVideoProducts(
        commercialVideoId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ): Any?
}
