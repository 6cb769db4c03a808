/*
 * Factory for KeyModule's marker value. It holds no state, so create() returns one shared instance
 * from a lazily loaded holder class.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeMemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from KeyModule.provide(), so the result is always true.
    return provide();
  }

  public static RecipeMemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeMemoViewModel_HiltModules.KeyModule.provide();
  }


  private static final class InstanceHolder {
    /**
     * This field is initialized on the first access of InstanceHolder, which the JVM performs once
     * and thread-safely.
     */
    private static final RecipeMemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeMemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
