/*
 * Keeps the class name used as the lazy map key for the KeyModule entry. The @IdentifierNameString
 * string lets a code shrinker rename it with the class, and the @KeepFieldType field keeps
 * RecipeDetailViewModel's type reachable.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecipeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecipeDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailViewModel";
}
