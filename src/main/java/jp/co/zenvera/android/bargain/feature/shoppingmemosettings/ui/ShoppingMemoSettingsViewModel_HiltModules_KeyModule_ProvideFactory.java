/*
 * Supplies KeyModule's boolean entry for ShoppingMemoSettingsViewModel through one shared,
 * stateless factory. create() always returns the same instance, and get() boxes the value that
 * KeyModule.provide() returns.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui;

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
public final class ShoppingMemoSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingMemoSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingMemoSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created lazily when this nested class first loads, during the first
  // create() call, with no explicit locking.
  private static final class InstanceHolder {
    private static final ShoppingMemoSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingMemoSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
