/*
 * Holds the view model's fully qualified class name as the lazy map key for the KeyModule entry.
 * It mirrors the BindsModule key, so both maps use the same class key.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BusinessCategoriesSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BusinessCategoriesSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectViewModel";
}
