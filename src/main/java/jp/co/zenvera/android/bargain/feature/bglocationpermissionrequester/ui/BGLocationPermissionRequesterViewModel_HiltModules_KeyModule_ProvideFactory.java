/*
 * Supplies the boolean for the view model's key-set entry. get delegates to KeyModule.provide,
 * which always returns true, and create always hands back the same shared instance.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BGLocationPermissionRequesterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BGLocationPermissionRequesterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BGLocationPermissionRequesterViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create first touches this class, and the JVM's
  // class-initialization rules make that safe across threads.
  private static final class InstanceHolder {
    private static final BGLocationPermissionRequesterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BGLocationPermissionRequesterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
