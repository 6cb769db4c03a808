/*
 * Declares the product read operations, each a suspend call keyed by shop, date, product or
 * another id and shaped by image request configs, sometimes with a fields string. Return shapes
 * differ by use: product lists, one product detail, corner summaries, a bargain product bundle and
 * announce entities. Only the recipe-ingredient and campaign methods declare @Throws for the
 * token, user-id and unexpected-response exceptions.
 */
package jp.co.zenvera.android.bargain.data.repository.product

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.RecipeIngredientProduct
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * getBargainProducts may omit image configs (null by default). getNearShopsSameCategoryProducts uses a preset fields
 * string unless one is passed.
 */
interface ProductRepository {

    /**
     * Takes one product id and one shop yet returns a list, so callers must handle an empty list
     * or several entries.
     */
    suspend fun getProduct(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    ): List<Product>

    /**
     * Returns the shop's bargain items as announce entities, using one image request config per
     * call.
     */
    suspend fun getBargainProductsForShop(
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    ): List<BargainShopImageAnnounceEntity>

    suspend fun getBargainProductSummaries(
        shopId: Long,
        date: BargainDate,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<ProductCorner>

    suspend fun getBargainProducts(
        shopId: Long,
        date: BargainDate,
        types: String,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>? = null
    ): BargainProducts

    /**
     * Unlike getProduct, returns a single Product and takes the image configs as a list together
     * with a fields string.
     */
    suspend fun getProductDetail(
        shopId: Long,
        productId: String,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ): Product

    suspend fun getNearShopsSameCategoryProducts(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig,
        fields: String = "__default__,shop,media[custom]"
    ): List<Product>

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * The recipe id is required, while the shop and ingredient ids may be null, so callers can
     * make the request without either one.
     */
    suspend fun getRecipeIngredientProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        recipeId: Long,
        shopId: Long?,
        ingredientId: Long?
    ): List<RecipeIngredientProduct>

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun getCampaignProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        campaignId: Long
    ): List<Product>

    /**
     * page and perPage let callers request the corner's products one slice at a time rather than
     * all at once.
     */
    suspend fun getProductCornerProducts(
        shopId: Long,
        productCornerId: String,
        date: BargainDate,
        page: Int,
        perPage: Int,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<Product>

    /**
     * Takes an Int announce id, unlike the Long ids used elsewhere, and returns one entity rather
     * than a list.
     */
    suspend fun getAnnounceProducts(
        shopId: Long,
        announceId: Int,
        imageRequestConfig: ImageRequestConfig
    ): BargainShopImageAnnounceEntity

    suspend fun getCommercialVideoProducts(
        commercialVideoId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<Product>
}
