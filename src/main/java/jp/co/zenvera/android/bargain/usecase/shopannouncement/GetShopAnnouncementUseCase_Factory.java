/*
 * Supplies GetShopAnnouncementUseCase instances built from a ProductRepository and a single
 * ImageRequestConfig. create() stores both providers. Each get() resolves the repository, then the
 * config, and passes both to the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * The qualifier metadata names BargainFeaturedThumbnailImageRequestConfig.
 * GetShopAnnouncementsUseCase_Factory names the same qualifier and takes the same two dependency
 * types.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.BargainFeaturedThumbnailImageRequestConfig")
@DaggerGenerated
public final class GetShopAnnouncementUseCase_Factory implements Factory<GetShopAnnouncementUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Resolved once per get() call, right after the repository.
   */
  private final Provider<ImageRequestConfig> imageRequestConfigProvider;

  private GetShopAnnouncementUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.imageRequestConfigProvider = imageRequestConfigProvider;
  }

  @Override
  public GetShopAnnouncementUseCase get() {
    // If the repository provider throws, the config provider is never called, since Java evaluates
    // the arguments left to right.
    return newInstance(productRepositoryProvider.get(), imageRequestConfigProvider.get());
  }

  public static GetShopAnnouncementUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider) {
    return new GetShopAnnouncementUseCase_Factory(productRepositoryProvider, imageRequestConfigProvider);
  }

  /**
   * Proxies {@link GetShopAnnouncementUseCase#GetShopAnnouncementUseCase(ProductRepository, ImageRequestConfig)}.
   */
  public static GetShopAnnouncementUseCase newInstance(ProductRepository productRepository,
      ImageRequestConfig imageRequestConfig) {
    return new GetShopAnnouncementUseCase(productRepository, imageRequestConfig);
  }
}
