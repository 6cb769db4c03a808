/*
 * Supplies SaveTextMemoHistoryUseCase objects to Dagger. A TextMemoHistoryRepository provider
 * passed to create is resolved on each get, and newInstance builds the use case from the result.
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
public final class SaveTextMemoHistoryUseCase_Factory
    implements Factory<SaveTextMemoHistoryUseCase> {
  private final Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider;

  private SaveTextMemoHistoryUseCase_Factory(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider) {
    this.textMemoHistoryRepositoryProvider = textMemoHistoryRepositoryProvider;
  }

  @Override
  public SaveTextMemoHistoryUseCase get() {
    // Nothing is cached here, so every call constructs a new use case around whatever repository
    // the provider returns at that moment.
    return newInstance(textMemoHistoryRepositoryProvider.get());
  }

  public static SaveTextMemoHistoryUseCase_Factory create(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider) {
    return new SaveTextMemoHistoryUseCase_Factory(textMemoHistoryRepositoryProvider);
  }

  /**
   * Proxies {@link SaveTextMemoHistoryUseCase#SaveTextMemoHistoryUseCase}.
   */
  public static SaveTextMemoHistoryUseCase newInstance(
      TextMemoHistoryRepository textMemoHistoryRepository) {
    // Public so the use case can be built directly from a repository without going through a
    // provider.
    return new SaveTextMemoHistoryUseCase(textMemoHistoryRepository);
  }
}
