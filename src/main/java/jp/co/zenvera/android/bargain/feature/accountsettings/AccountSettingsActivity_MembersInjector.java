/*
 * Fills the navigationProvider field of an AccountSettingsActivity. injectMembers fetches one
 * AccountSettingsNavigationProvider from the stored provider and writes it straight into the
 * activity. The activity must already exist, so this runs after construction.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  private final Provider<AccountSettingsNavigationProvider> navigationProviderProvider;

  private AccountSettingsActivity_MembersInjector(
      Provider<AccountSettingsNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<AccountSettingsActivity> create(
      Provider<AccountSettingsNavigationProvider> navigationProviderProvider) {
    return new AccountSettingsActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(
      AccountSettingsActivity instance, AccountSettingsNavigationProvider navigationProvider) {
    // This is a direct field write, so the field must stay visible in this package; making it
    // private breaks this line.
    instance.navigationProvider = navigationProvider;
  }
}
