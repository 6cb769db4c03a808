/*
 * Supplies the key-set flag as a Factory. create returns one shared instance held in a nested
 * holder, and get and provide both forward to KeyModule.provide, so every call yields true.
 */
package jp.co.zenvera.android.bargain.recipeproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecipeProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeProductViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final RecipeProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
