/*
 * Supplies SaveTextMemoUseCase objects to Dagger from four dependencies: a TextMemoRepository,
 * SaveTextMemoHistoryUseCase, GetMemoMaxViewOrderUseCase and CheckReachedMaxMemoCountUseCase.
 * create stores one provider for each. get resolves all four in that order and passes them to
 * newInstance, which calls the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.memo.text;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository;
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoMaxViewOrderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveTextMemoUseCase_Factory implements Factory<SaveTextMemoUseCase> {
  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  private final Provider<SaveTextMemoHistoryUseCase> saveTextMemoHistoryUseCaseProvider;

  private final Provider<GetMemoMaxViewOrderUseCase> getMemoMaxViewOrderUseCaseProvider;

  /**
   * Like the other three providers, this one is resolved only inside get, never when the factory
   * is constructed.
   */
  private final Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider;

  /**
   * Private; create is the only way to build the factory, and it stores the four providers without
   * checking them.
   */
  private SaveTextMemoUseCase_Factory(Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<SaveTextMemoHistoryUseCase> saveTextMemoHistoryUseCaseProvider,
      Provider<GetMemoMaxViewOrderUseCase> getMemoMaxViewOrderUseCaseProvider,
      Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider) {
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
    this.saveTextMemoHistoryUseCaseProvider = saveTextMemoHistoryUseCaseProvider;
    this.getMemoMaxViewOrderUseCaseProvider = getMemoMaxViewOrderUseCaseProvider;
    this.checkReachedMaxMemoCountUseCaseProvider = checkReachedMaxMemoCountUseCaseProvider;
  }

  @Override
  public SaveTextMemoUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If the third one throws, the first two dependencies have already been obtained but no
    // use case is built.
    return newInstance(textMemoRepositoryProvider.get(),
        saveTextMemoHistoryUseCaseProvider.get(),
        getMemoMaxViewOrderUseCaseProvider.get(),
        checkReachedMaxMemoCountUseCaseProvider.get());
  }

  public static SaveTextMemoUseCase_Factory create(
      Provider<TextMemoRepository> textMemoRepositoryProvider,
      Provider<SaveTextMemoHistoryUseCase> saveTextMemoHistoryUseCaseProvider,
      Provider<GetMemoMaxViewOrderUseCase> getMemoMaxViewOrderUseCaseProvider,
      Provider<CheckReachedMaxMemoCountUseCase> checkReachedMaxMemoCountUseCaseProvider) {
    return new SaveTextMemoUseCase_Factory(textMemoRepositoryProvider, saveTextMemoHistoryUseCaseProvider, getMemoMaxViewOrderUseCaseProvider, checkReachedMaxMemoCountUseCaseProvider);
  }

  /**
   * Proxies {@link SaveTextMemoUseCase#SaveTextMemoUseCase}.
   */
  public static SaveTextMemoUseCase newInstance(TextMemoRepository textMemoRepository,
      SaveTextMemoHistoryUseCase saveTextMemoHistoryUseCase,
      GetMemoMaxViewOrderUseCase getMemoMaxViewOrderUseCase,
      CheckReachedMaxMemoCountUseCase checkReachedMaxMemoCountUseCase) {
    // Callers holding all four dependencies can build the use case here directly, bypassing the
    // providers.
    return new SaveTextMemoUseCase(textMemoRepository, saveTextMemoHistoryUseCase, getMemoMaxViewOrderUseCase, checkReachedMaxMemoCountUseCase);
  }
}
