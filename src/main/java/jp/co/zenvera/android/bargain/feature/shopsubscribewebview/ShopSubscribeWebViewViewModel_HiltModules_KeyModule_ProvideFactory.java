/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>. Both get() and provide() forward to
 * KeyModule.provide(), so every call yields true. The factory has no state, so create() returns
 * one shared instance, which the holder class builds on first use.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopSubscribeWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopSubscribeWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopSubscribeWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShopSubscribeWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSubscribeWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
