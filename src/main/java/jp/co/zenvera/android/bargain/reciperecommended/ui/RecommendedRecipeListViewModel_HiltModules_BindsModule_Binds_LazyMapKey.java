package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecommendedRecipeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, or the key breaks when the class is
   * moved or renamed.
   */
  public static String className = "jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListViewModel";
}
