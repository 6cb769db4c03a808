/*
 * Supplies the true marker for Web2AppViewModel's key-set entry. create returns one shared
 * instance, and get boxes the boolean from KeyModule.provide.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Web2AppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Web2AppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Web2AppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized when create first reads INSTANCE, and class initialization runs
   * once, so every caller receives the same factory.
   */
  private static final class InstanceHolder {
    private static final Web2AppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Web2AppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
