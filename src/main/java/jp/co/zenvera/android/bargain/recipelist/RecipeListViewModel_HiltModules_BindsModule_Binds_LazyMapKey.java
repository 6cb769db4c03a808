package jp.co.zenvera.android.bargain.recipelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecipeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal RecipeListViewModel's fully qualified name. Renaming or moving that class requires
   * changing this string.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.recipelist.RecipeListViewModel";
}
