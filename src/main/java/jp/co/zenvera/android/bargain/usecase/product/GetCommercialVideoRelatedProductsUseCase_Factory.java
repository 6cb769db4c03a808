package jp.co.zenvera.android.bargain.usecase.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Dagger factory. The List dependency is raw, which is why unchecked and rawtypes warnings are
 * suppressed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCommercialVideoRelatedProductsUseCase_Factory implements Factory<GetCommercialVideoRelatedProductsUseCase> {
  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<List> listProvider;

  @Override
  public GetCommercialVideoRelatedProductsUseCase get() {
    return newInstance(productRepositoryProvider.get(), listProvider.get());
  }

  // Repository first, then the list. The list's element type is not checked here.
  public static GetCommercialVideoRelatedProductsUseCase newInstance(
      ProductRepository productRepository, List list) {
    return new GetCommercialVideoRelatedProductsUseCase(productRepository, list);
  }
}
