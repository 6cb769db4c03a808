/*
 * Supplies DeleteProductMemoUseCase instances for product memos, using ProductMemoRepository
 * instead of the LeafletMemoRepository used by the leaflet factories. get() pulls a repository
 * from the held provider and passes it through newInstance() into the constructor, so each call
 * produces a new use case object.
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
public final class DeleteProductMemoUseCase_Factory implements Factory<DeleteProductMemoUseCase> {
  private final Provider<ProductMemoRepository> repositoryProvider;

  public DeleteProductMemoUseCase_Factory(Provider<ProductMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductMemoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProductMemoUseCase_Factory create(
      Provider<ProductMemoRepository> repositoryProvider) {
    return new DeleteProductMemoUseCase_Factory(repositoryProvider);
  }

  // Callable directly with a repository, bypassing the provider entirely.
  public static DeleteProductMemoUseCase newInstance(ProductMemoRepository repository) {
    return new DeleteProductMemoUseCase(repository);
  }
}
