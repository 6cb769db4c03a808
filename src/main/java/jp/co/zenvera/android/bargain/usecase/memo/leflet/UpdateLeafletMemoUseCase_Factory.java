/*
 * Supplies UpdateLeafletMemoUseCase instances, each built around a LeafletMemoRepository taken
 * from the stored provider. get() resolves the repository and delegates to newInstance(), which
 * calls the constructor; create() is only the constructor exposed as a static method, so nothing
 * here caches a use case between calls.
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
public final class UpdateLeafletMemoUseCase_Factory implements Factory<UpdateLeafletMemoUseCase> {
  private final Provider<LeafletMemoRepository> repositoryProvider;

  public UpdateLeafletMemoUseCase_Factory(Provider<LeafletMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLeafletMemoUseCase get() {
    // Resolving the repository per call leaves its lifetime to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLeafletMemoUseCase_Factory create(
      Provider<LeafletMemoRepository> repositoryProvider) {
    return new UpdateLeafletMemoUseCase_Factory(repositoryProvider);
  }

  public static UpdateLeafletMemoUseCase newInstance(LeafletMemoRepository repository) {
    return new UpdateLeafletMemoUseCase(repository);
  }
}
