/*
 * Supplies the key-set entry for AccountSettingsEntryViewModel; get and provide both return the
 * true value from KeyModule.provide. Because the factory has no state, create always returns the
 * single instance kept in InstanceHolder, built on first access to that holder class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AccountSettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountSettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
