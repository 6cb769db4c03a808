/*
 * Supplies GetLeafletMemosForTheLeafletUseCase instances built on LeafletMemoRepository. The
 * factory holds just the final provider field; get() resolves a repository on each call and passes
 * it to newInstance(), which calls the constructor, so callers receive a new use case every time,
 * while whether they share one repository object depends on how the provider is bound.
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
public final class GetLeafletMemosForTheLeafletUseCase_Factory implements Factory<GetLeafletMemosForTheLeafletUseCase> {
  private final Provider<LeafletMemoRepository> repositoryProvider;

  public GetLeafletMemosForTheLeafletUseCase_Factory(
      Provider<LeafletMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLeafletMemosForTheLeafletUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLeafletMemosForTheLeafletUseCase_Factory create(
      Provider<LeafletMemoRepository> repositoryProvider) {
    return new GetLeafletMemosForTheLeafletUseCase_Factory(repositoryProvider);
  }

  public static GetLeafletMemosForTheLeafletUseCase newInstance(LeafletMemoRepository repository) {
    return new GetLeafletMemosForTheLeafletUseCase(repository);
  }
}
