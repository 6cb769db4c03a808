package jp.co.zenvera.android.bargain.feature.browseproducts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model class name used as a map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class BrowseProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BrowseProductsViewModel keepFieldType;

  /**
   * Must equal BrowseProductsViewModel's fully qualified name exactly. Renaming or moving that
   * class needs this string updated.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.browseproducts.ui.BrowseProductsViewModel";

}
