package jp.co.zenvera.android.bargain.feature.informationlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Renaming or moving InformationListViewModel means this string must be updated to its new fully
 * qualified name.
 */
@DaggerGenerated
@IdentifierNameString
public final class InformationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InformationListViewModel keepFieldType;

  // Fully qualified name of the view model class used as the lazy map key.
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.informationlist.ui.InformationListViewModel";
}
