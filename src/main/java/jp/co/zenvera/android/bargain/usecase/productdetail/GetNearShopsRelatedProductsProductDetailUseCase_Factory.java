/*
 * Supplies GetNearShopsRelatedProductsProductDetailUseCase objects to Dagger: create wraps a
 * ProductRepository provider and an ImageRequestConfig provider, get reads one value from each,
 * and newInstance hands both to the use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * The qualifier listed below marks which ImageRequestConfig binding the config provider is meant
 * to carry, the small-thumbnail product one.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.ProductRequestConfigSmallThumbnail")
public final class GetNearShopsRelatedProductsProductDetailUseCase_Factory implements Factory<GetNearShopsRelatedProductsProductDetailUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ImageRequestConfig> configProvider;

  /**
   * Private, so instances come only from create.
   */
  private GetNearShopsRelatedProductsProductDetailUseCase_Factory(
      Provider<ProductRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetNearShopsRelatedProductsProductDetailUseCase get() {
    // Each call reads both providers again and builds a fresh use case, so whether the repository
    // or config is shared rests on how those providers are scoped.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static GetNearShopsRelatedProductsProductDetailUseCase_Factory create(
      Provider<ProductRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    return new GetNearShopsRelatedProductsProductDetailUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Static, so callers that already hold both objects can build the use case without any
   * providers.
   */
  public static GetNearShopsRelatedProductsProductDetailUseCase newInstance(
      ProductRepository repository, ImageRequestConfig config) {
    return new GetNearShopsRelatedProductsProductDetailUseCase(repository, config);
  }
}
