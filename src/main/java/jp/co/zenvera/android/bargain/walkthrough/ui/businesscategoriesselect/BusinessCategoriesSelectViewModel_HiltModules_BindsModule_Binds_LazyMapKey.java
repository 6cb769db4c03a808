/*
 * Holds the view model's fully qualified class name as the lazy map key for the BindsModule
 * binding. The typed field keeps the class referenced, so the name and the class stay in step when
 * the build shrinks code.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BusinessCategoriesSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BusinessCategoriesSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectViewModel";
}
