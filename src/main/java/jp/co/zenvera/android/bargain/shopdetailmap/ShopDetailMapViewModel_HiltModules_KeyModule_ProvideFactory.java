/*
 * Factory for the key-set entry of ShopDetailMapViewModel. get and provide both forward to
 * KeyModule.provide, so every call yields true. create always returns one shared instance.
 */
package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopDetailMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, because Factory<Boolean> needs an object.
    return provide();
  }

  public static ShopDetailMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopDetailMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first runs. Class
   * initialisation makes that happen only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ShopDetailMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDetailMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
