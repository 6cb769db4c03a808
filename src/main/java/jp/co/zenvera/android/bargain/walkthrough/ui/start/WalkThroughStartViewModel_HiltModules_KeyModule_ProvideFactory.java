/*
 * Supplies the true marker for WalkThroughStartViewModel's key-set entry. One shared factory comes
 * back from every create call, and get boxes the value returned by KeyModule.provide.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalkThroughStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalkThroughStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalkThroughStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The INSTANCE field is set when create first touches this holder, and class initialization runs
   * once, so all callers share a single factory.
   */
  private static final class InstanceHolder {
    private static final WalkThroughStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalkThroughStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
