/*
 * Implements ProductRepository by handing each call to one of two injected data sources.
 * RecipeRelatedProductsDataSource serves the campaign and recipe-ingredient queries, and
 * ProductDataSource serves the rest. Arguments are forwarded by name with their values unchanged.
 * Some results are converted with toProduct: element by element for lists, and once for the single
 * product detail. Other results are returned exactly as the data source gives them. The class
 * keeps no state beyond the two sources, so its methods can be called in any order.
 */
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
import javax.inject.Inject

class ProductRepositoryImpl @Inject constructor(
    remote: ProductDataSource,
    recipeRelatedProductsApiDataSource: RecipeRelatedProductsDataSource,
) : ProductRepository {
    /**
     * The constructor parameters are stored under different names, and every method below reads
     * only these two properties.
     */
    private val productDataSource = remote
    private val recipeRelatedProductsDataSource = recipeRelatedProductsApiDataSource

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

    /**
     * Each entity the data source returns is converted with toProduct, so the list keeps its size
     * and order, and an empty response gives an empty list.
     */
    override suspend fun getProduct(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig,
    ) = productDataSource.getNearShopsRelatedProducts(
        productId = productId,
        shopId = shopId,
        date = date,
        imageRequestConfig = imageRequestConfig
    ).map { it.toProduct() }

    /**
     * page, perPage and fields are not checked here. Their ranges and meaning are left entirely to
     * getShopCornerProducts.
     */
    override suspend fun getProductCornerProducts(
        shopId: Long,
        productCornerId: String,
        date: BargainDate,
        page: Int,
        perPage: Int,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ) = productDataSource.getShopCornerProducts(
        shopId = shopId,
        productCornerId = productCornerId,
        date = date,
        page = page,
        perPage = perPage,
        fields = fields,
        imageRequestConfigs = imageRequestConfigs
    ).map { it.toProduct() }

    /**
     * There is no toProduct mapping here, so the return type is whatever getShopAnnouncements
     * declares.
     */
    override suspend fun getBargainProductsForShop(
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig
    ) = productDataSource.getShopAnnouncements(
        shopId = shopId,
        date = date,
        imageRequestConfig = imageRequestConfig
    )

    /**
     * imageRequestConfigs may be null, and a null is forwarded as null rather than replaced with
     * an empty list.
     */
    override suspend fun getBargainProducts(
        shopId: Long,
        date: BargainDate,
        types: String,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>?
    ) = productDataSource.getBargainProducts(
        shopId = shopId,
        date = date,
        types = types,
        fields = fields,
        imageRequestConfigs = imageRequestConfigs
    )

    /**
     * The data source returns one entity rather than a list, so toProduct is applied once instead
     * of through map.
     */
    override suspend fun getProductDetail(
        shopId: Long,
        productId: String,
        date: BargainDate,
        imageRequestConfigs: List<ImageRequestConfig>,
        fields: String
    ) = productDataSource.getProduct(
        shopId = shopId,
        productId = productId,
        date = date,
        imageRequestConfigs = imageRequestConfigs,
        fields = fields
    ).toProduct()

    /**
     * Unlike most queries here, this one takes no BargainDate, and each returned entity is mapped
     * with toProduct.
     */
    override suspend fun getCommercialVideoProducts(
        commercialVideoId: Long,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>
    ) = productDataSource.getCommercialVideoRelatedProducts(
        commercialVideoId = commercialVideoId,
        shopId = shopId,
        imageRequestConfigs = imageRequestConfigs
    ).map { it.toProduct() }

    /**
     * The caller's shopId is forwarded to the data source's bargainShopId parameter.
     */
    override suspend fun getNearShopsSameCategoryProducts(
        productId: String,
        shopId: Long,
        date: BargainDate,
        imageRequestConfig: ImageRequestConfig,
        fields: String
    ) = productDataSource.getNearShopsSameCategoryProducts(
        productId = productId,
        bargainShopId = shopId,
        date = date,
        imageRequestConfig = imageRequestConfig,
        fields = fields
    ).map { it.toProduct() }

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class,
    )
    /**
     * shopId and ingredientId may be null, and nulls are forwarded as they are. Like
     * getCampaignProducts, this method returns the data source's result without mapping.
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

    /**
     * announceId is an Int, while shop and product ids elsewhere are Long or String. The result is
     * returned unmapped.
     */
    override suspend fun getAnnounceProducts(
        shopId: Long, announceId: Int, imageRequestConfig: ImageRequestConfig
    ) = productDataSource.getShopAnnouncement(
        shopId = shopId,
        announceId = announceId,
        imageRequestConfig = imageRequestConfig
    )

    /**
     * The fetched corners go whole to ProductCorner.fromEntities with no toProduct mapping here,
     * so that call sets the return type.
     */
    override suspend fun getBargainProductSummaries(
        shopId: Long,
        date: BargainDate,
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ) = ProductCorner.fromEntities(
        productDataSource.getProductCorner(
            shopId = shopId,
            date = date,
            fields = fields,
            imageRequestConfigs = imageRequestConfigs
        )
    )
}
