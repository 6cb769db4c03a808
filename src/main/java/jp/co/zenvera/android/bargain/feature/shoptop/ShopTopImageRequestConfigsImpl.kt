/*
 * Supplies the shop top use case with the image request configurations for each kind of content on
 * the screen. Every configuration is built once from the Context while the object is constructed
 * and is kept in a field. Each overridden property getter returns one of those stored instances,
 * so repeated reads give the same objects. The Context is only a constructor parameter used by the
 * initializers and is not kept by the instance.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import android.content.Context

import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainProductImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.CommercialVideoImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ProductCornerImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.PublisherContentImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.RecipeImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.usecase.screen.shop.ShopTopImageRequestConfigs

class ShopTopImageRequestConfigsImpl(context: Context) : ShopTopImageRequestConfigs {

    /**
     * Three configs in a fixed order: the corner's own config, a corner image config and a
     * thumbnail product config. This order is exactly what cornerConfigs exposes.
     */
    private val productCornerConfigs : List<ImageRequestConfig> = listOf(
        ProductCornerImageRequestConfig.createProductCornerConfig(context),
        ProductCornerImageRequestConfig.createImageConfig(context),
        BargainProductImageRequestConfig.createThumbnailProductConfig(context)
    )

    private val bargainImageConfigs : List<ImageRequestConfig> = listOf(BargainImageRequestConfig.createShopStyleConfig(context),
        BargainImageRequestConfig.createLogoConfig(context))

    /**
     * Builds the grid-span product config for a span of 1, whereas mainImageConfigs builds the
     * same kind of config for a span of 2.
     */
    private val singleImageConfigs : List<ImageRequestConfig> = listOf(
        BargainImageRequestConfig.createProductConfigForGridSpan(
context
                , 1),
    )

    private val singleImageConfig : ImageRequestConfig = BargainImageRequestConfig.createImageAnnouncementConfig(context)

    private val commercialVideoConfigs : List<ImageRequestConfig> = listOf(
        CommercialVideoImageRequestConfig.createCommercialVideoConfig(context))

    /**
     * Public but not part of the ShopTopImageRequestConfigs overrides, so only code that holds
     * this concrete class can reach it.
     */
    val mainImageConfigs = listOf(
        BargainImageRequestConfig.createLogoConfig(context),
        BargainImageRequestConfig.createProductConfigForGridSpan(context, 2),
        BargainImageRequestConfig.createImageAnnouncementConfig(context),
        BargainImageRequestConfig.createShopStyleConfig(context)
    )

    private val recipeConfig : ImageRequestConfig = RecipeImageRequestConfig.createRecipeProductConfig(context)

    private val bargainProductConfigs : List<ImageRequestConfig> = listOf(
        BargainProductImageRequestConfig.createFullProductConfig(context))

    /**
     * Like mainImageConfigs, reachable only through this concrete type; its whole content comes
     * from PublisherContentImageRequestConfig.
     */
    val publisherContentConfigs: List<ImageRequestConfig> = PublisherContentImageRequestConfig.createContentConfigs(context)

    private val bannerConfig : ImageRequestConfig = BargainImageRequestConfig.createBookletDistributionConfig(context)

    /**
     * Each override below is a getter over a field built at construction, so reading it creates no
     * new config.
     */
    override val bannerConfigs: List<ImageRequestConfig>
        get() = bargainImageConfigs

    override val logoConfig: ImageRequestConfig
        get() = recipeConfig

    override val headerConfig: ImageRequestConfig
        get() = bannerConfig

    override val productConfigs: List<ImageRequestConfig>
        get() = singleImageConfigs

    override val cornerConfigs: List<ImageRequestConfig>
        get() = productCornerConfigs

    override val shopConfig: ImageRequestConfig
        get() = singleImageConfig

    override val couponConfigs: List<ImageRequestConfig>
        get() = bargainProductConfigs

    override val recipeConfigs: List<ImageRequestConfig>
        get() = commercialVideoConfigs

}
