/*
 * Supplies UpdateTextMemoUseCase objects to Dagger. create wraps a TextMemoRepository provider,
 * and each get resolves it and passes the repository to newInstance, which runs the constructor.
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
public final class UpdateTextMemoUseCase_Factory implements Factory<UpdateTextMemoUseCase> {
  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  /**
   * Private; only create builds the factory.
   */
  private UpdateTextMemoUseCase_Factory(Provider<TextMemoRepository> textMemoRepositoryProvider) {
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
  }

  @Override
  public UpdateTextMemoUseCase get() {
    // The provider is resolved per call, so each get returns a new use case. Any exception from
    // the provider passes straight to the caller.
    return newInstance(textMemoRepositoryProvider.get());
  }

  public static UpdateTextMemoUseCase_Factory create(
      Provider<TextMemoRepository> textMemoRepositoryProvider) {
    return new UpdateTextMemoUseCase_Factory(textMemoRepositoryProvider);
  }

  /**
   * Proxies {@link UpdateTextMemoUseCase#UpdateTextMemoUseCase}.
   */
  public static UpdateTextMemoUseCase newInstance(TextMemoRepository textMemoRepository) {
    return new UpdateTextMemoUseCase(textMemoRepository);
  }
}
