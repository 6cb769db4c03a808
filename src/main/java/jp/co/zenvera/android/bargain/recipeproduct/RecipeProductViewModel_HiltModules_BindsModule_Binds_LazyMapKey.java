/*
 * Holds the class name string used as the lazy map key for the binds entry; the static field keeps
 * the view-model type referenced.
 */
package jp.co.zenvera.android.bargain.recipeproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecipeProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecipeProductViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.recipeproduct.RecipeProductViewModel";
}
