/*
 * Supplies GetLeafletProductMemoExistenceUseCase instances that depend only on
 * LeafletMemoRepository. create() and the constructor both just store the provider, get() fetches
 * a repository from it and forwards to newInstance(), and newInstance() calls the use case
 * constructor.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLeafletProductMemoExistenceUseCase_Factory implements Factory<GetLeafletProductMemoExistenceUseCase> {
  private final Provider<LeafletMemoRepository> repositoryProvider;

  public GetLeafletProductMemoExistenceUseCase_Factory(
      Provider<LeafletMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLeafletProductMemoExistenceUseCase get() {
    // A new use case object is built per call; only the repository can be shared, and only if its
    // provider returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetLeafletProductMemoExistenceUseCase_Factory create(
      Provider<LeafletMemoRepository> repositoryProvider) {
    return new GetLeafletProductMemoExistenceUseCase_Factory(repositoryProvider);
  }

  public static GetLeafletProductMemoExistenceUseCase newInstance(
      LeafletMemoRepository repository) {
    return new GetLeafletProductMemoExistenceUseCase(repository);
  }
}
