package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Renaming or moving LeafletCompareProductListViewModel means this string must be updated to its
 * new fully qualified name.
 */
@DaggerGenerated
@IdentifierNameString
public final class LeafletCompareProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LeafletCompareProductListViewModel keepFieldType;

  // Fully qualified name of the view model class used as the lazy map key.
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui.LeafletCompareProductListViewModel";
}
