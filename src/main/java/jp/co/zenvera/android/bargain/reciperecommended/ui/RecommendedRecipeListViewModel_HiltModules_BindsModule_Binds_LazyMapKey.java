/*
 * Holds the class name string used as the lazy map key for the binds entry; the static field keeps
 * the view-model type referenced.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecommendedRecipeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecommendedRecipeListViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListViewModel";
}
