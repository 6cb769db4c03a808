package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisteredDislikeIngredientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class name as the binds key. Both strings must name the same view model class.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsViewModel";
}
