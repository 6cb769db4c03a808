/*
 * Supplies the key-set value for RecommendListViewModel by delegating to KeyModule.provide. create
 * returns one shared instance from a nested holder class, which the JVM initializes once, on first
 * access, without explicit locking.
 */
package jp.co.zenvera.android.bargain.recommendlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true, which yields Boolean.TRUE each time.
    return provide();
  }

  public static RecommendListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first touches INSTANCE, which keeps creation of the singleton lazy.
   */
  private static final class InstanceHolder {
    private static final RecommendListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
