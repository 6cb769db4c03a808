/*
 * Dagger factory for KeyModule's constant key-set entry. create returns one shared instance, which
 * is built on the first call. get boxes the true returned by KeyModule.provide.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeafletCompareRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeafletCompareRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeafletCompareRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LeafletCompareRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeafletCompareRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
