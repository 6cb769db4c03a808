/*
 * Creates AccountSettingsEmailViewModel instances for the dependency graph. create only stores
 * providers for a SavedStateHandle and a ZenveraUserRepository. Each get pulls one value from each
 * provider and passes them, in that order, to newInstance, which calls the view model's
 * constructor. Every get therefore yields a new view model, so keeping one per screen is left to
 * the caller.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountSettingsEmailViewModel_Factory implements Factory<AccountSettingsEmailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private AccountSettingsEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
  }

  @Override
  public AccountSettingsEmailViewModel get() {
    // Argument order matches the constructor. Adding a constructor parameter means adding a
    // provider field, a create parameter and a newInstance argument together.
    return newInstance(savedStateHandleProvider.get(), zenveraUserRepositoryProvider.get());
  }

  public static AccountSettingsEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider) {
    return new AccountSettingsEmailViewModel_Factory(savedStateHandleProvider, zenveraUserRepositoryProvider);
  }

  public static AccountSettingsEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      ZenveraUserRepository zenveraUserRepository) {
    return new AccountSettingsEmailViewModel(savedStateHandle, zenveraUserRepository);
  }
}
