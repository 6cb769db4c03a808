package jp.co.zenvera.android.bargain.usecase.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Supplies a fresh GetNearShopsRelatedProductsProductDetailUseCase on every get(). Nothing here
 * caches the result.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetNearShopsRelatedProductsProductDetailUseCase_Factory implements Factory<GetNearShopsRelatedProductsProductDetailUseCase> {
  private Provider<ProductRepository> repositoryProvider;

  private Provider<ImageRequestConfig> configProvider;

  @Override
  public GetNearShopsRelatedProductsProductDetailUseCase get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, so no providers are
   * needed. The repository comes first, then the config.
   */
  public static GetNearShopsRelatedProductsProductDetailUseCase newInstance(
      ProductRepository repository, ImageRequestConfig config) {
    return new GetNearShopsRelatedProductsProductDetailUseCase(repository, config);
  }
}
