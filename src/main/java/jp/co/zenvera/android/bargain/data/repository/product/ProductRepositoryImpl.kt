package jp.co.zenvera.android.bargain.data.repository.product

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.data.source.product.ProductDataSource
import jp.co.zenvera.android.bargain.data.source.reciperelatedproducts.RecipeRelatedProductsDataSource
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Repository over two data sources: product calls go to productDataSource, campaign and recipe
 * calls to recipeRelatedProductsDataSource. Every member uses an expression body, so each return
 * type is inferred from the data source call and must keep matching ProductRepository.
 */
class ProductRepositoryImpl(
    remote: ProductDataSource,
    recipeRelatedProductsApiDataSource: RecipeRelatedProductsDataSource,
) : ProductRepository {
    private val productDataSource = remote
    private val recipeRelatedProductsDataSource = recipeRelatedProductsApiDataSource

    /**
     * Kotlin has no checked exceptions; this annotation only declares them to Java callers, so
     * Kotlin callers are not made to handle them.
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class,
    )
    override suspend fun getCampaignProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        campaignId: Long,
    ) = recipeRelatedProductsDataSource.fetchProductsFromCampaign(
        imageRequestConfigs = imageRequestConfigs,
        campaignId = campaignId,
    )

    override suspend fun getNearShopsRelatedProducts(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig,
    ) = productDataSource.getProduct(
        productId = productId,
        shopId = shopId,
        date = date,
        imageRequestConfig = imageRequestConfig
    ).map { it.toProduct() }

    /**
     * page and perPage go to the data source as given; no range is checked here.
     */
    override suspend fun getShopCornerProducts(
        shopId: Long,
        productCornerId: String,
        date: BargainDate,
        page: Int,
        perPage: Int,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ) = productDataSource.getProductCornerProducts(
        shopId = shopId,
        productCornerId = productCornerId,
        date = date,
        page = page,
        perPage = perPage,
        fields = fields,
        imageRequestConfigs = imageRequestConfigs
    ).map { it.toProduct() }

    /**
     * The data source result is returned as it is, without toProduct, so its type is the
     * repository's return type.
     */
    override suspend fun getBargainProductsForShop(
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    ) = productDataSource.getFeaturedProducts(
        shopId = shopId,
        date = date,
        imageRequestConfig = imageRequestConfig
    )

    override suspend fun getBargainProducts(
        shopId: Long,
        date: BargainDate,
        types: String,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ) = productDataSource.getProductsByTypes(
        shopId = shopId,
        date = date,
        types = types,
        fields = fields,
        imageRequestConfigs = imageRequestConfigs
    )

    /**
     * Unlike the list methods, toProduct applies once to the single returned object.
     */
    override suspend fun getProduct(
        shopId: Long,
        productId: String,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ) = productDataSource.getRelatedProducts(
        shopId = shopId,
        productId = productId,
        date = date,
        imageRequestConfigs = imageRequestConfigs,
        fields = fields
    ).toProduct()

    override suspend fun getCommercialVideoRelatedProducts(
        commercialVideoId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ) = productDataSource.getCommercialVideoProducts(
        commercialVideoId = commercialVideoId,
        shopId = shopId,
        imageRequestConfigs = imageRequestConfigs
    ).map { it.toProduct() }

    override suspend fun getNearShopsSameCategoryProducts(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig,
        fields: String
    ) = productDataSource.getProductDetail(
        productId = productId,
        shopId = shopId,
        date = date,
        imageRequestConfig = imageRequestConfig,
        fields = fields
    ).map { it.toProduct() }

    /**
     * Declared only for Java callers, as on getCampaignProducts.
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class,
    )
    /**
     * shopId and ingredientId may be null and are passed on unchanged; this layer supplies no
     * default.
     */
    override suspend fun getRecipeIngredientProducts(
        imageRequestConfigs: List<ImageRequestConfig>,
        recipeId: Long,
        shopId: Long?,
        ingredientId: Long?
    ) = recipeRelatedProductsDataSource.fetchProductsFromShopRecipe(
        imageRequestConfigs = imageRequestConfigs,
        recipeId = recipeId,
        shopId = shopId,
        ingredientId = ingredientId
    )

    override suspend fun getAnnounceProducts(
        shopId: Long, announceId: Int, imageRequestConfig: ImageRequestConfig
    ) = productDataSource.getAnnounceProducts(
        shopId = shopId,
        announceId = announceId,
        imageRequestConfig = imageRequestConfig
    )

    /**
     * The fetched products go whole to ProductCorner.toSummaries with no toProduct mapping here,
     * so that call sets the return type.
     */
    override suspend fun getProductCorners(
        shopId: Long,
        date: BargainDate,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ) = ProductCorner.toSummaries(
        productDataSource.getProducts(
            shopId = shopId,
            date = date,
            fields = fields,
            imageRequestConfigs = imageRequestConfigs
        )
    )
}
