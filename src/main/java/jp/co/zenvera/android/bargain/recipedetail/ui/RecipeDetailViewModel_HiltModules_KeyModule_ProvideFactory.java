/*
 * Dagger factory for KeyModule's key-set entry. Both get() and provide() forward to
 * KeyModule.provide(), which returns true. The factory holds no state, so create() returns one
 * shared instance from a holder class.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. Because of Java's class initialization rules,
    // InstanceHolder is loaded on first use, and the JVM builds INSTANCE exactly once without
    // extra locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
