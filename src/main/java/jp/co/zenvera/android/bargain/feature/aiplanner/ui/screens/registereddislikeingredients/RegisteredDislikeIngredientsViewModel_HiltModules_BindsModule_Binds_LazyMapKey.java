package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisteredDislikeIngredientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the view model, used as a map key. It must match the class's package
   * and name exactly, so a rename needs this string updated too.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsViewModel";
}
