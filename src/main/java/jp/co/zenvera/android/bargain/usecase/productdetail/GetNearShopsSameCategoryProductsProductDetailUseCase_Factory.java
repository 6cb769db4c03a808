package jp.co.zenvera.android.bargain.usecase.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Each get() asks both providers again and returns a new use case. No instance is kept between
 * calls.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetNearShopsSameCategoryProductsProductDetailUseCase_Factory implements Factory<GetNearShopsSameCategoryProductsProductDetailUseCase> {
  private Provider<ProductRepository> repositoryProvider;

  private Provider<ImageRequestConfig> configProvider;

  @Override
  public GetNearShopsSameCategoryProductsProductDetailUseCase get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  /**
   * Static entry point that takes already-resolved dependencies and can be used without providers.
   * The argument order is repository, then image request config.
   */
  public static GetNearShopsSameCategoryProductsProductDetailUseCase newInstance(
      ProductRepository repository, ImageRequestConfig config) {
    return new GetNearShopsSameCategoryProductsProductDetailUseCase(repository, config);
  }
}
