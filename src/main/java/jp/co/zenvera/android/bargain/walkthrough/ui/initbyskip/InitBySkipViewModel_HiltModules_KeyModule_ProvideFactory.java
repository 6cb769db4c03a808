/*
 * Serves the true marker for InitBySkipViewModel's key-set entry. create always returns one shared
 * instance, and get boxes the boolean from KeyModule.provide.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InitBySkipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InitBySkipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InitBySkipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized the first time create reads INSTANCE, and that initialization
   * runs only once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final InitBySkipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitBySkipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
