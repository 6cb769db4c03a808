/*
 * Supplies the key-set entry for AccountSettingsEmailViewModel; get and provide both return the
 * true value from KeyModule.provide. Because the factory holds no state, create always hands back
 * the one instance kept in InstanceHolder, built on first access to that holder class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AccountSettingsEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountSettingsEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
