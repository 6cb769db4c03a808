package jp.co.zenvera.android.bargain.feature.dispensing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispensingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  // Returns the primitive value; get() boxes it to Boolean.
  public static boolean provideInstance() {
    return DispensingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single instance until the holder is first used.
  private static final class InstanceHolder {
    private static final DispensingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DispensingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
