/*
 * Supplies KeyModule's boolean entry for ShopNowSettingViewModel through one shared, stateless
 * factory. create() returns that shared instance, and get() boxes whatever KeyModule.provide()
 * returns.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopNowSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopNowSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopNowSettingViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when this nested class first loads, on the first create()
  // call, without explicit locking.
  private static final class InstanceHolder {
    private static final ShopNowSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopNowSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
