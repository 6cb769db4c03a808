package jp.co.zenvera.android.bargain.feature.recipememo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecipeMemoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This class name is stored as text, so it must still match if RecipeMemoViewModel is renamed or
   * moved.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.recipememo.ui.RecipeMemoViewModel";
}
