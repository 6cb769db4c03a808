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
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ZenveraUserRepository> repositoryProvider;

  @Override
  public AccountSettingsZipCodeViewModel get() {
    // Builds a new view model on every call, passing the handle first and the repository second,
    // as the constructor expects.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  /**
   * Static so code holding both dependencies can create the view model without providers.
   */
  public static AccountSettingsZipCodeViewModel newInstance(SavedStateHandle handle,
      ZenveraUserRepository repository) {
    return new AccountSettingsZipCodeViewModel(handle, repository);
  }
}
