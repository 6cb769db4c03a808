/*
 * Supplies GetProductProductDetailUseCase objects to Dagger: create keeps a ProductRepository
 * provider and an ImageRequestConfig provider, and get reads both and passes them through
 * newInstance to the use case constructor.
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
 * Unlike the related-product factories in this package, the qualifier recorded here is the
 * product-detail image config, so this use case gets a different ImageRequestConfig binding from
 * theirs.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.ImageRequestConfigProductDetail")
public final class GetProductProductDetailUseCase_Factory implements Factory<GetProductProductDetailUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ImageRequestConfig> configProvider;

  private GetProductProductDetailUseCase_Factory(Provider<ProductRepository> repositoryProvider,
      Provider<ImageRequestConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetProductProductDetailUseCase get() {
    // A new use case per call; the providers decide whether the repository and config are shared.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static GetProductProductDetailUseCase_Factory create(
      Provider<ProductRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    return new GetProductProductDetailUseCase_Factory(repositoryProvider, configProvider);
  }

  public static GetProductProductDetailUseCase newInstance(ProductRepository repository,
      ImageRequestConfig config) {
    return new GetProductProductDetailUseCase(repository, config);
  }
}
