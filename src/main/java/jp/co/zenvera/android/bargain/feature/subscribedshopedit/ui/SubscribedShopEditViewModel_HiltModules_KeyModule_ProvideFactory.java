/*
 * Dagger factory for the KeyModule key-set entry. get and provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscribedShopEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance. The factory has no fields, so a single object serves every
   * caller.
   */
  public static SubscribedShopEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribedShopEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, following JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final SubscribedShopEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribedShopEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
