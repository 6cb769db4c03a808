package jp.co.zenvera.android.bargain.feature.informationdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InformationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name. Moving or renaming the class without
   * updating this string breaks the lookup.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.informationdetail.ui.InformationDetailViewModel";
}
