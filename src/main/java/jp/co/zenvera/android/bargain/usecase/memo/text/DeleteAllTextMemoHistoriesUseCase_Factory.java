/*
 * Supplies DeleteAllTextMemoHistoriesUseCase objects to Dagger. create wraps a
 * TextMemoHistoryRepository provider, and each get resolves that provider and passes the
 * repository to newInstance, which constructs the use case.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAllTextMemoHistoriesUseCase_Factory
    implements Factory<DeleteAllTextMemoHistoriesUseCase> {
  private final Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider;

  /**
   * Private; instances are reached only through create.
   */
  private DeleteAllTextMemoHistoriesUseCase_Factory(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider) {
    this.textMemoHistoryRepositoryProvider = textMemoHistoryRepositoryProvider;
  }

  @Override
  public DeleteAllTextMemoHistoriesUseCase get() {
    // The provider is asked again on every call, so each call returns a new use case. Whether the
    // repository inside is shared depends on the provider alone.
    return newInstance(textMemoHistoryRepositoryProvider.get());
  }

  public static DeleteAllTextMemoHistoriesUseCase_Factory create(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider) {
    return new DeleteAllTextMemoHistoriesUseCase_Factory(textMemoHistoryRepositoryProvider);
  }

  /**
   * Proxies {@link DeleteAllTextMemoHistoriesUseCase#DeleteAllTextMemoHistoriesUseCase}.
   */
  public static DeleteAllTextMemoHistoriesUseCase newInstance(
      TextMemoHistoryRepository textMemoHistoryRepository) {
    return new DeleteAllTextMemoHistoriesUseCase(textMemoHistoryRepository);
  }
}
