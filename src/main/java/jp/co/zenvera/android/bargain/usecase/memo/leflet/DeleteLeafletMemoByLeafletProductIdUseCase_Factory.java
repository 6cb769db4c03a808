/*
 * Supplies DeleteLeafletMemoByLeafletProductIdUseCase instances to Dagger's object graph from a
 * held Provider of LeafletMemoRepository. create() wraps the provider, get() pulls a repository
 * and passes it to newInstance(), and newInstance() runs the constructor, so every get() yields a
 * new use case object.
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
public final class DeleteLeafletMemoByLeafletProductIdUseCase_Factory implements Factory<DeleteLeafletMemoByLeafletProductIdUseCase> {
  private final Provider<LeafletMemoRepository> repositoryProvider;

  public DeleteLeafletMemoByLeafletProductIdUseCase_Factory(
      Provider<LeafletMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteLeafletMemoByLeafletProductIdUseCase get() {
    // The repository is fetched at this call, not at construction, so a provider failure surfaces
    // here rather than when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteLeafletMemoByLeafletProductIdUseCase_Factory create(
      Provider<LeafletMemoRepository> repositoryProvider) {
    return new DeleteLeafletMemoByLeafletProductIdUseCase_Factory(repositoryProvider);
  }

  public static DeleteLeafletMemoByLeafletProductIdUseCase newInstance(LeafletMemoRepository repository) {
    return new DeleteLeafletMemoByLeafletProductIdUseCase(repository);
  }
}
