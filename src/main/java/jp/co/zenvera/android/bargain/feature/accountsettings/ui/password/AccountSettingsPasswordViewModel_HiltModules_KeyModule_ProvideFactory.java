/*
 * Supplies the key-set entry for AccountSettingsPasswordViewModel as a Dagger Factory. get boxes
 * the result of KeyModule.provide, which is always true. create hands out one shared instance,
 * since the factory has no fields.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountSettingsPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on the first access to InstanceHolder, which happens in
   * create. Class initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
