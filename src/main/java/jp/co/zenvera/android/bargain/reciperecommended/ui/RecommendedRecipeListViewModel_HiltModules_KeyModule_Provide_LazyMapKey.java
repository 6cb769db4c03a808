package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecommendedRecipeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must track the view model's fully qualified class name exactly if the class moves or is
   * renamed.
   */
  public static String className = "jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListViewModel";
}
