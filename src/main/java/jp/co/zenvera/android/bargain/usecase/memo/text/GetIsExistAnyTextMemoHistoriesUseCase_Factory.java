/*
 * Supplies GetIsExistAnyTextMemoHistoriesUseCase objects to Dagger. The single
 * TextMemoHistoryRepository provider given to create is resolved on each get, and its result is
 * passed to newInstance, which runs the constructor.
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
public final class GetIsExistAnyTextMemoHistoriesUseCase_Factory
    implements Factory<GetIsExistAnyTextMemoHistoriesUseCase> {
  private final Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider;

  /**
   * Private, so instances come only from create. The provider is stored without a null check and
   * is first used in get.
   */
  private GetIsExistAnyTextMemoHistoriesUseCase_Factory(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider) {
    this.textMemoHistoryRepositoryProvider = textMemoHistoryRepositoryProvider;
  }

  @Override
  public GetIsExistAnyTextMemoHistoriesUseCase get() {
    // The provider is resolved per call and nothing is cached, so every get returns a distinct use
    // case object.
    return newInstance(
        textMemoHistoryRepositoryProvider.get());
  }

  public static GetIsExistAnyTextMemoHistoriesUseCase_Factory create(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider) {
    return new GetIsExistAnyTextMemoHistoriesUseCase_Factory(textMemoHistoryRepositoryProvider);
  }

  /**
   * Proxies {@link GetIsExistAnyTextMemoHistoriesUseCase#GetIsExistAnyTextMemoHistoriesUseCase}.
   */
  public static GetIsExistAnyTextMemoHistoriesUseCase newInstance(
      TextMemoHistoryRepository textMemoHistoryRepository) {
    return new GetIsExistAnyTextMemoHistoriesUseCase(textMemoHistoryRepository);
  }
}
