/*
 * Supplies the key-set entry for AiPlannerViewModel. get and the static provide both return
 * KeyModule.provide, which is always true. create returns one shared instance from a nested
 * holder.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class AiPlannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiPlannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiPlannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create call, so the single instance is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final AiPlannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiPlannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
