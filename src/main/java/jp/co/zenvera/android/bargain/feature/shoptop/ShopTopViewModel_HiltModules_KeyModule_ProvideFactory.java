/*
 * Supplies KeyModule's key-set Boolean as a Dagger Factory; get and provide both return
 * KeyModule.provide(). The factory holds no state, so create hands out one shared instance, which
 * the InstanceHolder class builds lazily on first use.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopTopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopTopViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShopTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
