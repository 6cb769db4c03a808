/*
 * Supplies GetShopAnnouncementsUseCase instances from a ProductRepository and one
 * ImageRequestConfig. create() keeps the two providers, and each get() resolves them in that order
 * and builds the use case through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Names the same qualifier as GetShopAnnouncementUseCase_Factory. The two factories have identical
 * dependency lists and differ only in the class they construct.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.BargainFeaturedThumbnailImageRequestConfig")
@DaggerGenerated
public final class GetShopAnnouncementsUseCase_Factory implements Factory<GetShopAnnouncementsUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ImageRequestConfig> imageRequestConfigProvider;

  private GetShopAnnouncementsUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.imageRequestConfigProvider = imageRequestConfigProvider;
  }

  @Override
  public GetShopAnnouncementsUseCase get() {
    // Both providers are asked again on every call, so each use case gets whatever the bindings
    // return at that moment.
    return newInstance(productRepositoryProvider.get(), imageRequestConfigProvider.get());
  }

  public static GetShopAnnouncementsUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider) {
    return new GetShopAnnouncementsUseCase_Factory(productRepositoryProvider, imageRequestConfigProvider);
  }

  /**
   * Proxies {@link GetShopAnnouncementsUseCase#GetShopAnnouncementsUseCase(ProductRepository, ImageRequestConfig)}.
   */
  public static GetShopAnnouncementsUseCase newInstance(ProductRepository productRepository,
      ImageRequestConfig imageRequestConfig) {
    // Returns a new object each time; nothing here caches it.
    return new GetShopAnnouncementsUseCase(productRepository, imageRequestConfig);
  }
}
