package jp.co.zenvera.android.bargain.usecase.shopannouncements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Same dependencies as GetShopAnnouncementUseCase_Factory, but it builds the plural
 * GetShopAnnouncementsUseCase. Each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopAnnouncementsUseCase_Factory implements Factory<GetShopAnnouncementsUseCase> {
  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<ImageRequestConfig> imageRequestConfigProvider;

  @Override
  public GetShopAnnouncementsUseCase get() {
    // Both providers are read on every call, so a changed ImageRequestConfig binding reaches only
    // use cases built after the change.
    return newInstance(productRepositoryProvider.get(), imageRequestConfigProvider.get());
  }

  /**
   * Proxies {@link GetShopAnnouncementsUseCase#GetShopAnnouncementsUseCase(ProductRepository, ImageRequestConfig)}.
   */
  public static GetShopAnnouncementsUseCase newInstance(ProductRepository productRepository,
      ImageRequestConfig imageRequestConfig) {
    return new GetShopAnnouncementsUseCase(productRepository, imageRequestConfig);
  }
}
