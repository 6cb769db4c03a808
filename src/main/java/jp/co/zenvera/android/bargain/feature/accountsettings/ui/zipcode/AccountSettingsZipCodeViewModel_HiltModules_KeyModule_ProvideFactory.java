/*
 * Supplies the key-set entry for AccountSettingsZipCodeViewModel as a Dagger Factory. get boxes
 * the result of KeyModule.provide, which is always true. create returns one shared instance, since
 * the factory has no fields.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountSettingsZipCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsZipCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsZipCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first access to InstanceHolder, which happens in
   * create. JVM class initialization makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsZipCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsZipCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
