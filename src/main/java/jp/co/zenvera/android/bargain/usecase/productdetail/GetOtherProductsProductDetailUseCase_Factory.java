package jp.co.zenvera.android.bargain.usecase.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Every get() constructs a new GetOtherProductsProductDetailUseCase, so instances are never shared
 * between calls.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetOtherProductsProductDetailUseCase_Factory implements Factory<GetOtherProductsProductDetailUseCase> {
  private Provider<ProductRepository> repositoryProvider;

  private Provider<ImageRequestConfig> configProvider;

  /**
   * The providers are queried on each call, so whether dependencies are reused depends on how the
   * providers themselves are scoped.
   */
  @Override
  public GetOtherProductsProductDetailUseCase get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static GetOtherProductsProductDetailUseCase newInstance(ProductRepository repository,
      ImageRequestConfig config) {
    return new GetOtherProductsProductDetailUseCase(repository, config);
  }
}
