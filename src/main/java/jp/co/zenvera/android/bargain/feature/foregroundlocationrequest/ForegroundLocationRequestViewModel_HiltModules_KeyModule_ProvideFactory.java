/*
 * Factory for the foreground location request view model's key set flag: get and provide both
 * return the true value from KeyModule, while create always hands back the same shared instance.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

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
public final class ForegroundLocationRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForegroundLocationRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForegroundLocationRequestViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building that instance until create is first called; JVM class
  // initialization makes concurrent first calls see one instance.
  private static final class InstanceHolder {
    private static final ForegroundLocationRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForegroundLocationRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
