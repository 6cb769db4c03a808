/*
 * Supplies GetShopFrontDataUseCase instances built from a ProductRepository and a list of
 * ImageRequestConfig values. create() stores both providers. Each get() resolves the repository,
 * then the list, and passes them to the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shopfront;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopFrontDataUseCase_Factory implements Factory<GetShopFrontDataUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Unlike the list in SearchShopFromKeywordUseCase_Factory, this list is injected without a
   * qualifier, as the empty qualifier metadata shows.
   */
  private final Provider<List<ImageRequestConfig>> productImageRequestConfigsProvider;

  private GetShopFrontDataUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<List<ImageRequestConfig>> productImageRequestConfigsProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.productImageRequestConfigsProvider = productImageRequestConfigsProvider;
  }

  @Override
  public GetShopFrontDataUseCase get() {
    // The list reaches the use case exactly as the provider returns it. This method neither copies
    // nor inspects it, and an empty list passes through unchanged.
    return newInstance(productRepositoryProvider.get(), productImageRequestConfigsProvider.get());
  }

  public static GetShopFrontDataUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<List<ImageRequestConfig>> productImageRequestConfigsProvider) {
    return new GetShopFrontDataUseCase_Factory(productRepositoryProvider, productImageRequestConfigsProvider);
  }

  /**
   * Proxies {@link GetShopFrontDataUseCase#GetShopFrontDataUseCase(ProductRepository, List)}.
   */
  public static GetShopFrontDataUseCase newInstance(ProductRepository productRepository,
      List productImageRequestConfigs) {
    // Builds one new use case per call.
    return new GetShopFrontDataUseCase(productRepository, productImageRequestConfigs);
  }
}
