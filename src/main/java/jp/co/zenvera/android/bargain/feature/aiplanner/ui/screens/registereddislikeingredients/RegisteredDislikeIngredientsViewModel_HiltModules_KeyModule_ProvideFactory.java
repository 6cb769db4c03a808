/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * since the factory holds no state.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisteredDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule; the entry exists only so the class appears in the
    // key set.
    return provide();
  }

  public static RegisteredDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisteredDislikeIngredientsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates the single instance on first use of create, and class
     * initialisation makes that thread safe.
     */
    private static final RegisteredDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
