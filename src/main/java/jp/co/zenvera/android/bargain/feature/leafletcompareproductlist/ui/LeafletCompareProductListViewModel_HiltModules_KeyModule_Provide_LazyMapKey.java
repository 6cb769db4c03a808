package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must stay equal to LeafletCompareProductListViewModel's fully qualified name, so renaming or
 * moving the class means updating it.
 */
@DaggerGenerated
@IdentifierNameString
public final class LeafletCompareProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeafletCompareProductListViewModel keepFieldType;

  // Fully qualified name of the view model class used as the lazy map key.
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui.LeafletCompareProductListViewModel";
}
