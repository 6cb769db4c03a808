package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BusinessCategoriesSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's fully qualified name and the identical string in the KeyModule key
   * holder.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectViewModel";
}
