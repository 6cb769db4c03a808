package jp.co.zenvera.android.bargain.recipedetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecipeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to RecipeDetailViewModel's fully qualified class name.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailViewModel";
}
