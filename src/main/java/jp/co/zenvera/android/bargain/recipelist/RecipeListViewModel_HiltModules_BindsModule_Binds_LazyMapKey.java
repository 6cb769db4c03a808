/*
 * Keeps the class name used as the lazy map key for the BindsModule entry. The
 * @IdentifierNameString string can be renamed with the class, and the @KeepFieldType field keeps
 * RecipeListViewModel's type reachable.
 */
package jp.co.zenvera.android.bargain.recipelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecipeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecipeListViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.recipelist.RecipeListViewModel";
}
