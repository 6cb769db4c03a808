/*
 * Keeps the class name used as the lazy map key for the BindsModule entry. The
 * @IdentifierNameString string lets a code shrinker rename it along with the class. The typed
 * @KeepFieldType field keeps RecipeDetailViewModel's type reachable, so the string and the class
 * stay matched.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecipeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecipeDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailViewModel";
}
