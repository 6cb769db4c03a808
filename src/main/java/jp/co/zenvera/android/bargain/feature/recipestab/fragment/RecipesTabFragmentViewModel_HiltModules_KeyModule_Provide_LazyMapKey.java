package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RecipesTabFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the binds-side map key. Both must name the same class or the two maps disagree.
   */
  public static String viewModelKey = "jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragmentViewModel"
;
}
