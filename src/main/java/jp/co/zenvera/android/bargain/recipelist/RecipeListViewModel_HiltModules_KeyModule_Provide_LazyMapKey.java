package jp.co.zenvera.android.bargain.recipelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecipeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to RecipeListViewModel's fully qualified class name.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.recipelist.RecipeListViewModel";
}
