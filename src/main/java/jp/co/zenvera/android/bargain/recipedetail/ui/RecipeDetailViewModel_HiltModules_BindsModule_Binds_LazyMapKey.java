package jp.co.zenvera.android.bargain.recipedetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecipeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal RecipeDetailViewModel's fully qualified name. Renaming or moving that class
   * requires changing this string.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailViewModel";
}
