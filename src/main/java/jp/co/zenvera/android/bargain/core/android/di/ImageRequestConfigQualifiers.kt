/*
 * These Dagger qualifiers tell apart several bindings of image request configs that share a type.
 * Each qualifier goes on one provider and on every injection site that wants that config. BINARY
 * retention keeps them in the compiled classes, which is enough for Dagger's compile-time graph,
 * but leaves them invisible to runtime reflection.
 */
package jp.co.zenvera.android.bargain.core.android.di

import javax.inject.Qualifier

/** Qualifiers of the image request configs that ImageRequestConfigModule provides. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageRequestConfigDefault

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageRequestConfigProductDetail

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageRequestConfigLogo

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AllImageRequestConfigs

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RecipeImageRequestDefaultConfig

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RecipeImageRequestThumbnailConfig

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProductRequestConfigSmallThumbnail

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BargainFeaturedThumbnailImageRequestConfig

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BargainInformationImageRequestConfig

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BargainHeaderImageRequestConfig
