/*
 * Supplies the key-set flag for ShoppingMemoViewModel, boxed as a Boolean, by forwarding to
 * KeyModule.provide(). It carries no state, so create() always returns the one shared instance.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShoppingMemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingMemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingMemoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only on the first create() call, which builds INSTANCE lazily and
   * only once, even when called from several threads.
   */
  private static final class InstanceHolder {
    private static final ShoppingMemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingMemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
