/*
 * Supplies DeleteLeafletMemoUseCase instances through Dagger's Factory interface, keeping only a
 * Provider of LeafletMemoRepository. get() asks that provider for a repository and routes it
 * through newInstance(), which calls the constructor, so each get() returns a distinct use case
 * object.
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
public final class DeleteLeafletMemoUseCase_Factory implements Factory<DeleteLeafletMemoUseCase> {
  private final Provider<LeafletMemoRepository> repositoryProvider;

  public DeleteLeafletMemoUseCase_Factory(
      Provider<LeafletMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteLeafletMemoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteLeafletMemoUseCase_Factory create(
      Provider<LeafletMemoRepository> repositoryProvider) {
    return new DeleteLeafletMemoUseCase_Factory(repositoryProvider);
  }

  // Static so code that already holds a repository can build the use case without going through
  // any provider.
  public static DeleteLeafletMemoUseCase newInstance(LeafletMemoRepository repository) {
    return new DeleteLeafletMemoUseCase(repository);
  }
}
