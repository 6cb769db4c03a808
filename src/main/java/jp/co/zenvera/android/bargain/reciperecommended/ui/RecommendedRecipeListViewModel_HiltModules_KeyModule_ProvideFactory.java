/*
 * Supplies the key-set flag as a Factory. create returns one shared instance held in a nested
 * holder, and get and provide both forward to KeyModule.provide, so every call yields true.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendedRecipeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedRecipeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedRecipeListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final RecommendedRecipeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedRecipeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
