/*
 * Holds the class name used as the lazy map key for the KeyModule binding.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecipesTabFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecipesTabFragmentViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, since it stands in for the class key.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragmentViewModel"
;
}
