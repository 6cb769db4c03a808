/*
 * Supplies the key-set entry for AddDislikeIngredientsViewModel. get and the static provide both
 * return KeyModule.provide, which is always true. create hands out one shared instance kept in a
 * nested holder class.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class AddDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddDislikeIngredientsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create call, which creates the single instance lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AddDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDislikeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
