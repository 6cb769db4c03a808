package jp.co.zenvera.android.bargain.feature.informationlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must stay equal to InformationListViewModel's fully qualified name, so renaming or moving the
 * class means updating it.
 */
@DaggerGenerated
@IdentifierNameString
public final class InformationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InformationListViewModel keepFieldType;

  // Fully qualified name of the view model class used as the lazy map key.
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.informationlist.ui.InformationListViewModel";
}
