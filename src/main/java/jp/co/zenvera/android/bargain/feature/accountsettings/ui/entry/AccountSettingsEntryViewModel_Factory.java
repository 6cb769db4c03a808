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
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  @Override
  public AccountSettingsEntryViewModel get() {
    // Every call builds a new view model and asks all three providers again.
    return newInstance(savedStateHandleProvider.get(), zenveraUserRepositoryProvider.get(), logoutUseCaseProvider.get());
  }

  public static AccountSettingsEntryViewModel newInstance(SavedStateHandle savedStateHandle,
      ZenveraUserRepository zenveraUserRepository, LogoutUseCase logoutUseCase) {
    // Arguments follow constructor order: handle, user repository, logout use case. The three
    // types differ, so none can be swapped.
    return new AccountSettingsEntryViewModel(savedStateHandle, zenveraUserRepository, logoutUseCase);
  }
}
