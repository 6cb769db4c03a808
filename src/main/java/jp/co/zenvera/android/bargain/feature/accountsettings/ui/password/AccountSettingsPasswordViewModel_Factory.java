/*
 * Builds AccountSettingsPasswordViewModel instances for Dagger. create stores providers for a
 * SavedStateHandle and a ZenveraUserRepository. Each get call takes one value from each provider
 * and passes both to newInstance, which calls the view model constructor. The factory holds no
 * state beyond those two providers.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsPasswordViewModel_Factory implements Factory<AccountSettingsPasswordViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ZenveraUserRepository> repositoryProvider;

  private AccountSettingsPasswordViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are asked again on every call. Whether the handle or repository is shared
   * between view models therefore depends on how those providers are scoped, not on this factory.
   */
  @Override
  public AccountSettingsPasswordViewModel get() {
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static AccountSettingsPasswordViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider) {
    return new AccountSettingsPasswordViewModel_Factory(handleProvider, repositoryProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, which skips the providers.
   */
  public static AccountSettingsPasswordViewModel newInstance(SavedStateHandle handle,
      ZenveraUserRepository repository) {
    return new AccountSettingsPasswordViewModel(handle, repository);
  }
}
