/*
 * Serves the boolean for KeyModule's key-set entry by delegating to KeyModule.provide, which
 * always returns true; get boxes that value.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SingleShopMemoTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleShopMemoTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleShopMemoTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call, when this class is initialised, and
   * the JVM's class initialisation runs that only once across threads, so create always returns
   * the same object.
   */
  private static final class InstanceHolder {
    private static final SingleShopMemoTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleShopMemoTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
