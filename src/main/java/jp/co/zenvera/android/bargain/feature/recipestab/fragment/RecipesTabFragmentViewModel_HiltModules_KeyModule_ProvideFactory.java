/*
 * Supplies the key-set entry for RecipesTabFragmentViewModel: get boxes the value from
 * KeyModule.provide, and create returns one shared instance because the factory has no state.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecipesTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipesTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipesTabFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is built on the first call to create, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final RecipesTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipesTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
