package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddDislikeIngredientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the binds key; both must track the view model's fully qualified name.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.AddDislikeIngredientsViewModel";
}
