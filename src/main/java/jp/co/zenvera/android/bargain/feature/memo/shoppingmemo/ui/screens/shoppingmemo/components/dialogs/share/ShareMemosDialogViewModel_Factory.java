/*
 * Builds ShareMemosDialogViewModel instances for Dagger. The constructor stores three providers,
 * for the SavedStateHandle and the two use cases. Each get() asks every provider for a value and
 * passes the results to newInstance, which calls the view model constructor. create() is a static
 * way to build the same factory. The factory keeps no view model between calls, so any sharing of
 * the handle or the use cases depends on how those providers are scoped.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsWithAvatarUrlUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareMemosDialogViewModel_Factory implements Factory<ShareMemosDialogViewModel> {
  // Queried again on every get() call, never cached by this class.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetMemoShopsWithAvatarUrlUseCase> memoShopsUseCaseProvider;

  private final Provider<GetMemoCountUseCase> memoCountUseCaseProvider;

  public ShareMemosDialogViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetMemoShopsWithAvatarUrlUseCase> memoShopsUseCaseProvider,
      Provider<GetMemoCountUseCase> memoCountUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.memoShopsUseCaseProvider = memoShopsUseCaseProvider;
    this.memoCountUseCaseProvider = memoCountUseCaseProvider;
  }

  @Override
  public ShareMemosDialogViewModel get() {
    // Arguments are resolved left to right in constructor order. If any provider throws, no view
    // model is built and the exception propagates.
    return newInstance(handleProvider.get(), memoShopsUseCaseProvider.get(), memoCountUseCaseProvider.get());
  }

  public static ShareMemosDialogViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetMemoShopsWithAvatarUrlUseCase> memoShopsUseCaseProvider,
      Provider<GetMemoCountUseCase> memoCountUseCaseProvider) {
    // Returns a new factory on each call; nothing is shared between factories built here.
    return new ShareMemosDialogViewModel_Factory(handleProvider, memoShopsUseCaseProvider, memoCountUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so it can build the view model without going
  // through any provider.
  public static ShareMemosDialogViewModel newInstance(SavedStateHandle handle,
      GetMemoShopsWithAvatarUrlUseCase memoShopsUseCase, GetMemoCountUseCase memoCountUseCase) {
    return new ShareMemosDialogViewModel(handle, memoShopsUseCase, memoCountUseCase);
  }
}
