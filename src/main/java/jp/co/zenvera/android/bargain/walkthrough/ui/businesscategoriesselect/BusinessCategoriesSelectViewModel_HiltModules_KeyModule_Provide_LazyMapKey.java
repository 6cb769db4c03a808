package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BusinessCategoriesSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the BindsModule key holder; change both together or the two keys drift apart.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectViewModel";
}
