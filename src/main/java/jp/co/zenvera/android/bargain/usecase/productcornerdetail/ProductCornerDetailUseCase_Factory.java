/*
 * Builds ProductCornerDetailUseCase objects for Dagger from a provider of a List of
 * ImageRequestConfig and a ProductRepository provider. get resolves the list first and the
 * repository second, matching the constructor order, and passes them through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.productcornerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCornerDetailUseCase_Factory implements Factory<ProductCornerDetailUseCase> {
  private final Provider<List<ImageRequestConfig>> listProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private ProductCornerDetailUseCase_Factory(Provider<List<ImageRequestConfig>> listProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.listProvider = listProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductCornerDetailUseCase get() {
    return newInstance(listProvider.get(), productRepositoryProvider.get());
  }

  public static ProductCornerDetailUseCase_Factory create(Provider<List<ImageRequestConfig>> listProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductCornerDetailUseCase_Factory(listProvider, productRepositoryProvider);
  }

  // This is a raw List again, so a list of any element type would compile here.
  public static ProductCornerDetailUseCase newInstance(List list,
      ProductRepository productRepository) {
    return new ProductCornerDetailUseCase(list, productRepository);
  }
}
