/*
 * Supplies Hilt singleton-component bindings of ImageRequestConfig values and lists, each pairing
 * an ImageRequestType with a requested pixel size and an ImageRequestGeometry. Sizes come from the
 * application context: fixed lengths passed through toPixels, the width from getScreenWidth,
 * results of ImageRequestSizeCalculator, or ready configs from the BargainProduct, Bargain,
 * Recipe, ShopLogo and CommercialVideo config factories. Bindings of the same Kotlin type are told
 * apart only by qualifier annotations or @Named strings, so an injection site must repeat the
 * exact qualifier to get the intended config.
 */
package jp.co.zenvera.android.bargain.core.android.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainProductImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.CommercialVideoImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ImageRequestSizeCalculator
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.RecipeImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ShopLogoImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType
import jp.co.zenvera.android.common.extension.getScreenWidth
import jp.co.zenvera.android.common.extension.toPixels

/**
 * No provider here is scoped, so Dagger calls the method again for every injection and recomputes
 * the sizes from the context each time.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class ImageRequestConfigModule {
    @ImageRequestConfigDefault
    @Provides
    @JvmName("bargainProductFitDisplayWidthSizeImageRequestConfigProvider")
    fun provideDefaultImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return BargainProductImageRequestConfig.createThumbnailProductConfig(context)
    }

    @Named("leafletProductImageRequestConfigs")
    @Provides
    @JvmName("leafletProductImageRequestConfigProvider")
    fun provideLeafletProductImageRequestConfigs(@ApplicationContext context: Context): List<ImageRequestConfig> {
        // Two entries: the leaflet product image, with toPixels(144) as width and toPixels(96) as
        // height and FixedWidthHeight geometry, then the standard shop logo config.
        return listOf(
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_LEAFLET_PRODUCT,
                size = ImageRequestSize(144.toPixels(context), 96.toPixels(context)),
                geometry = ImageRequestGeometry.FixedWidthHeight
            ),
            ShopLogoImageRequestConfig.createStandardLogoConfig(context)
        )
    }

    @Named("mapSearchShopsRequestConfigs")
    @Provides
    @JvmName("mapSearchShopsRequestConfigProvider")
    fun provideLogoAndProductImageRequestConfigs(@ApplicationContext context: Context): List<ImageRequestConfig> {
        // The logo is requested at toPixels(48) wide, while the product and shop style images
        // request the full screen width; each ImageRequestType appears once.
        return listOf(
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_LOGO,
                size = ImageRequestSize(48.toPixels(context)),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_PRODUCT,
                size = ImageRequestSize(context.getScreenWidth()),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_SHOP_STYLE,
                size = ImageRequestSize(context.getScreenWidth()),
                geometry = ImageRequestGeometry.FixedWidth
            )
        )
    }

    @ImageRequestConfigProductDetail
    @Provides
    @JvmName("productDetailImageRequestConfigProvider")
    fun provideProductDetailImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return BargainProductImageRequestConfig.createDefaultProductConfig(context)
    }

    @Named("couponBarcodeImageRequestConfigs")
    @Provides
    @JvmName("providesCouponBarcodeImageRequestConfig")
    fun provideProductAndBarcodeImageRequestConfigs(@ApplicationContext context: Context): List<ImageRequestConfig> {
        // The product is requested at full screen width and the barcode at half of it, with null
        // as its second size value, so a width of 1080 gives 540. The logo is requested at
        // toPixels(48).
        return listOf(
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_PRODUCT,
                size = ImageRequestSize(context.getScreenWidth()),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_BARCODE,
                size = ImageRequestSize(context.getScreenWidth() / 2, null),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_LOGO,
                size = ImageRequestSize(48.toPixels(context)),
                geometry = ImageRequestGeometry.FixedWidth
            )
        )
    }

    @ImageRequestConfigLogo
    @Provides
    @JvmName("providesGetFollowSuggestShopsImageRequestConfig")
    fun provideLogoImageRequestConfig(@ApplicationContext application: Context): ImageRequestConfig {
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_LOGO,
            size = ImageRequestSize(48.toPixels(application)),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    @Provides
    @JvmName("providesProductImageRequestConfigs")
    fun provideProductThumbnailImageRequestConfigs(@ApplicationContext context: Context): List<ImageRequestConfig> {
        // One value, toPixels(88), serves as both width and height of the single BARGAIN_PRODUCT
        // entry.
        val requestSize = 88.toPixels(context)
        return listOf(
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_PRODUCT,
                size = ImageRequestSize(requestSize, requestSize),
                geometry = ImageRequestGeometry.FixedWidth
            )
        )
    }

    /**
     * Nine configs: five ImageRequestTypes share the calculateHalfWidthSize result with
     * FixedWidth, while logo, recipe product and commercial video come from factories.
     */
    @AllImageRequestConfigs
    @Provides
    @JvmName("providesTopSectionContentImageRequestConfigs")
    fun provideAllImageRequestConfigs(@ApplicationContext context: Context): List<ImageRequestConfig> {
        // BARGAIN_LEAFLET_PRODUCT takes only the width from calculateHalfWidthSize and uses it for
        // both sides with FixedWidthHeight. A width of 540 yields 540 by 540, whatever height the
        // calculator returns.
        return listOf(
            ImageRequestConfig(
                type = ImageRequestType.TODAY_PICKUP_ITEM,
                size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_LEAFLET,
                size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_PRODUCT,
                size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_INFORMATION_ITEM,
                size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            BargainImageRequestConfig.createLogoConfig(context),
            RecipeImageRequestConfig.createRecipeProductConfig(context),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_FEATURED_ARTICLES_BANNER,
                size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
                geometry = ImageRequestGeometry.FixedWidth
            ),
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_LEAFLET_PRODUCT,
                size = ImageRequestSize(
                    ImageRequestSizeCalculator.calculateHalfWidthSize(context).width,
                    ImageRequestSizeCalculator.calculateHalfWidthSize(context).width
                ),
                geometry = ImageRequestGeometry.FixedWidthHeight
            ),
            CommercialVideoImageRequestConfig.createCommercialVideoConfig(context)
        )
    }

    @RecipeImageRequestDefaultConfig
    @Provides
    @JvmName("recipeListImageRequestConfigProvider")
    fun provideRecipeImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return RecipeImageRequestConfig.createRecipeProductConfig(context)
    }

    @RecipeImageRequestThumbnailConfig
    @Provides
    @JvmName("recipeProductImageRequestConfigProvider")
    fun provideRecipeThumbnailImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return RecipeImageRequestConfig.createRecipeConfig(context)
    }

    @ProductRequestConfigSmallThumbnail
    @Provides
    @JvmName("relatedProductImageRequestConfigProvider")
    fun provideProductListImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return BargainProductImageRequestConfig.createIconProductConfig(context)
    }

    @BargainFeaturedThumbnailImageRequestConfig
    @Provides
    @JvmName("shopAnnouncementsRequestConfigProvider")
    fun provideBargainFeaturedImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return BargainImageRequestConfig.createImageAnnouncementConfig(context)
    }

    @BargainInformationImageRequestConfig
    @Provides
    @JvmName("shopLogoLargeImageRequestConfigProvider")
    fun provideBargainInformationImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return BargainImageRequestConfig.createLogoConfig(context)
    }

    @BargainHeaderImageRequestConfig
    @Provides
    @JvmName("userIconImageRequestConfigProvider")
    fun provideBargainHeaderImageRequestConfig(@ApplicationContext context: Context): ImageRequestConfig {
        return BargainImageRequestConfig.createUserProfileConfig(context)
    }
}
