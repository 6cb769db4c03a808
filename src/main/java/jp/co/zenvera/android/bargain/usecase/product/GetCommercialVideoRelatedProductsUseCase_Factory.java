/*
 * Builds GetCommercialVideoRelatedProductsUseCase objects for Dagger from a ProductRepository
 * provider and a provider of a List of ImageRequestConfig. get resolves both, repository first,
 * and passes them to newInstance, which calls the use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.product;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCommercialVideoRelatedProductsUseCase_Factory implements Factory<GetCommercialVideoRelatedProductsUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  // QualifierMetadata is empty, so this list binding is unqualified and resolves to whatever plain
  // List<ImageRequestConfig> the component binds.
  private final Provider<List<ImageRequestConfig>> listProvider;

  private GetCommercialVideoRelatedProductsUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider, Provider<List<ImageRequestConfig>> listProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.listProvider = listProvider;
  }

  @Override
  public GetCommercialVideoRelatedProductsUseCase get() {
    return newInstance(productRepositoryProvider.get(), listProvider.get());
  }

  public static GetCommercialVideoRelatedProductsUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider, Provider<List<ImageRequestConfig>> listProvider) {
    return new GetCommercialVideoRelatedProductsUseCase_Factory(productRepositoryProvider, listProvider);
  }

  public static GetCommercialVideoRelatedProductsUseCase newInstance(
      ProductRepository productRepository, List list) {
    return new GetCommercialVideoRelatedProductsUseCase(productRepository, list);
  }
}
