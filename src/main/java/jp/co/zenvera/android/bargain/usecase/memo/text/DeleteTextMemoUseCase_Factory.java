/*
 * Supplies DeleteTextMemoUseCase objects to Dagger by resolving a TextMemoRepository provider,
 * stored by create, on each get and handing the result to newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteTextMemoUseCase_Factory implements Factory<DeleteTextMemoUseCase> {
  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  private DeleteTextMemoUseCase_Factory(Provider<TextMemoRepository> textMemoRepositoryProvider) {
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
  }

  @Override
  public DeleteTextMemoUseCase get() {
    // A new use case is built per call. If the provider throws, the exception reaches the caller
    // and nothing is constructed.
    return newInstance(textMemoRepositoryProvider.get());
  }

  public static DeleteTextMemoUseCase_Factory create(
      Provider<TextMemoRepository> textMemoRepositoryProvider) {
    return new DeleteTextMemoUseCase_Factory(textMemoRepositoryProvider);
  }

  /**
   * Proxies {@link DeleteTextMemoUseCase#DeleteTextMemoUseCase}.
   */
  public static DeleteTextMemoUseCase newInstance(TextMemoRepository textMemoRepository) {
    // Callers that already hold a repository can use this directly and skip the provider.
    return new DeleteTextMemoUseCase(textMemoRepository);
  }
}
