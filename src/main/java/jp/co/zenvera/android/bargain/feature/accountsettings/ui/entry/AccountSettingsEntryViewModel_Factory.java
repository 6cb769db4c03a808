/*
 * Creates AccountSettingsEntryViewModel instances for the dependency graph from three providers: a
 * SavedStateHandle, a ZenveraUserRepository and a LogoutUseCase. create only stores the providers.
 * Each get pulls one value from each, in that order, and newInstance passes them straight to the
 * constructor, so every get builds a separate view model. newInstance also lets a caller that
 * already holds the three values build one without providers.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountSettingsEntryViewModel_Factory implements Factory<AccountSettingsEntryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  /**
   * Resolved only inside get, so no LogoutUseCase is obtained until a view model is actually
   * requested.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private AccountSettingsEntryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AccountSettingsEntryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), zenveraUserRepositoryProvider.get(), logoutUseCaseProvider.get());
  }

  public static AccountSettingsEntryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountSettingsEntryViewModel_Factory(savedStateHandleProvider, zenveraUserRepositoryProvider, logoutUseCaseProvider);
  }

  public static AccountSettingsEntryViewModel newInstance(SavedStateHandle savedStateHandle,
      ZenveraUserRepository zenveraUserRepository, LogoutUseCase logoutUseCase) {
    // Argument order must follow the constructor's. The three types differ, so a mismatch fails to
    // compile instead of passing wrong values.
    return new AccountSettingsEntryViewModel(savedStateHandle, zenveraUserRepository, logoutUseCase);
  }
}
