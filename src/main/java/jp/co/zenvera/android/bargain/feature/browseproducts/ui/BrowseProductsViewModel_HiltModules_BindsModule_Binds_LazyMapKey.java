package jp.co.zenvera.android.bargain.feature.browseproducts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model class name used as a map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class BrowseProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal BrowseProductsViewModel's fully qualified name exactly. Renaming or moving that
   * class needs this string updated.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.browseproducts.ui.BrowseProductsViewModel";

}
