package jp.co.zenvera.android.bargain.feature.informationdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InformationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the view model's fully qualified class name. Otherwise the key no
   * longer matches.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.informationdetail.ui.InformationDetailViewModel";
}
