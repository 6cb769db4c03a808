package jp.co.zenvera.android.bargain.usecase.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Each get() call yields a new GetProductProductDetailUseCase, never a cached one.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetProductProductDetailUseCase_Factory implements Factory<GetProductProductDetailUseCase> {
  private Provider<ProductRepository> repositoryProvider;

  private Provider<ImageRequestConfig> configProvider;

  @Override
  public GetProductProductDetailUseCase get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  /**
   * Lets callers pass the repository and config directly instead of through providers. Both go to
   * the constructor unchanged.
   */
  public static GetProductProductDetailUseCase newInstance(ProductRepository repository,
      ImageRequestConfig config) {
    return new GetProductProductDetailUseCase(repository, config);
  }
}
