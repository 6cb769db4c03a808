/*
 * Supplies GetNearShopsSameCategoryProductsProductDetailUseCase objects to Dagger by the same
 * route as its siblings: create stores a ProductRepository provider and an ImageRequestConfig
 * provider, get draws one value from each, and newInstance passes them, repository first, to the
 * use case constructor.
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
 * The recorded qualifier ties the config argument to the small-thumbnail product image binding.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.ProductRequestConfigSmallThumbnail")
public final class GetNearShopsSameCategoryProductsProductDetailUseCase_Factory implements Factory<GetNearShopsSameCategoryProductsProductDetailUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ImageRequestConfig> configProvider;

  private GetNearShopsSameCategoryProductsProductDetailUseCase_Factory(
      Provider<ProductRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetNearShopsSameCategoryProductsProductDetailUseCase get() {
    // Argument order must match newInstance, repository then config; the two types differ, so a
    // swap would not compile.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static GetNearShopsSameCategoryProductsProductDetailUseCase_Factory create(
      Provider<ProductRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    return new GetNearShopsSameCategoryProductsProductDetailUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Usable without providers when both objects are already at hand, for example in a test.
   */
  public static GetNearShopsSameCategoryProductsProductDetailUseCase newInstance(
      ProductRepository repository, ImageRequestConfig config) {
    return new GetNearShopsSameCategoryProductsProductDetailUseCase(repository, config);
  }
}
