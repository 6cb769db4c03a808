/*
 * Supplies UpdateProductMemoUseCase instances backed by ProductMemoRepository, the product-side
 * counterpart of the leaflet update factory. The only state is the final repository provider set
 * in the constructor; get() fetches a repository from it and forwards to newInstance(), so every
 * call constructs a new use case and nothing is cached here.
 */
package jp.co.zenvera.android.bargain.usecase.memo.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateProductMemoUseCase_Factory implements Factory<UpdateProductMemoUseCase> {
  private final Provider<ProductMemoRepository> repositoryProvider;

  public UpdateProductMemoUseCase_Factory(Provider<ProductMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProductMemoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProductMemoUseCase_Factory create(
      Provider<ProductMemoRepository> repositoryProvider) {
    return new UpdateProductMemoUseCase_Factory(repositoryProvider);
  }

  public static UpdateProductMemoUseCase newInstance(ProductMemoRepository repository) {
    return new UpdateProductMemoUseCase(repository);
  }
}
