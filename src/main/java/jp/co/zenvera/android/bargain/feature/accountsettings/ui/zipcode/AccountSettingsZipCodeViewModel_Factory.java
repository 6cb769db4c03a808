/*
 * Builds AccountSettingsZipCodeViewModel instances for Dagger. create stores providers for a
 * SavedStateHandle and a ZenveraUserRepository. Each get call takes one value from each provider
 * and passes both to newInstance, which calls the view model constructor. The two providers are
 * the only state the factory keeps.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode;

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
public final class AccountSettingsZipCodeViewModel_Factory implements Factory<AccountSettingsZipCodeViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ZenveraUserRepository> repositoryProvider;

  private AccountSettingsZipCodeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks both providers again, so sharing of the handle or repository between view
   * models is decided by the providers' scoping, not here.
   */
  @Override
  public AccountSettingsZipCodeViewModel get() {
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static AccountSettingsZipCodeViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<ZenveraUserRepository> repositoryProvider) {
    return new AccountSettingsZipCodeViewModel_Factory(handleProvider, repositoryProvider);
  }

  /**
   * Can be called directly with existing dependencies, without going through any provider.
   */
  public static AccountSettingsZipCodeViewModel newInstance(SavedStateHandle handle,
      ZenveraUserRepository repository) {
    return new AccountSettingsZipCodeViewModel(handle, repository);
  }
}
