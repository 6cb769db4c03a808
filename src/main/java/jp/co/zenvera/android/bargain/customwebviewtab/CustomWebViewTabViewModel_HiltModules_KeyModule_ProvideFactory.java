/*
 * Supplies the key-set marker for CustomWebViewTabViewModel as a Factory<Boolean>. get delegates
 * to provide, which calls KeyModule.provide, so every call returns true. create always returns the
 * same instance, which lives in a nested holder class.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomWebViewTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomWebViewTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomWebViewTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE when InstanceHolder is first used, which happens on the first
   * create call, and does so only once.
   */
  private static final class InstanceHolder {
    private static final CustomWebViewTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomWebViewTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
