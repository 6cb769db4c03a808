/*
 * Produces GetTextMemoCandidatesUseCase objects for Dagger from a TextMemoHistoryRepository and a
 * FilterByTextMatchUseCase. create stores a provider for each. Every get resolves both, repository
 * first, and passes them to newInstance, which calls the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepository;
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTextMemoCandidatesUseCase_Factory
    implements Factory<GetTextMemoCandidatesUseCase> {
  private final Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider;

  /**
   * Kept as a provider so the filter use case is only obtained when a candidates use case is
   * actually requested.
   */
  private final Provider<FilterByTextMatchUseCase> filterByTextMatchUseCaseProvider;

  /**
   * Private; create is the sole entry point.
   */
  private GetTextMemoCandidatesUseCase_Factory(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider,
      Provider<FilterByTextMatchUseCase> filterByTextMatchUseCaseProvider) {
    this.textMemoHistoryRepositoryProvider = textMemoHistoryRepositoryProvider;
    this.filterByTextMatchUseCaseProvider = filterByTextMatchUseCaseProvider;
  }

  @Override
  public GetTextMemoCandidatesUseCase get() {
    // Each call builds a new use case. A failure in the repository provider means the filter
    // provider is never asked.
    return newInstance(
        textMemoHistoryRepositoryProvider.get(), filterByTextMatchUseCaseProvider.get());
  }

  public static GetTextMemoCandidatesUseCase_Factory create(
      Provider<TextMemoHistoryRepository> textMemoHistoryRepositoryProvider,
      Provider<FilterByTextMatchUseCase> filterByTextMatchUseCaseProvider) {
    return new GetTextMemoCandidatesUseCase_Factory(textMemoHistoryRepositoryProvider, filterByTextMatchUseCaseProvider);
  }

  /**
   * Proxies {@link GetTextMemoCandidatesUseCase#GetTextMemoCandidatesUseCase}.
   */
  public static GetTextMemoCandidatesUseCase newInstance(
      TextMemoHistoryRepository textMemoHistoryRepository,
      FilterByTextMatchUseCase filterByTextMatchUseCase) {
    return new GetTextMemoCandidatesUseCase(textMemoHistoryRepository, filterByTextMatchUseCase);
  }
}
