/*
 * Supplies the boolean from TopViewModel_HiltModules.KeyModule.provide() through a Factory:
 * create() returns one shared instance, and get() and the static provide() both forward to that
 * module method on each call.
 */
package jp.co.zenvera.android.bargain.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class builds the shared instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final TopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
