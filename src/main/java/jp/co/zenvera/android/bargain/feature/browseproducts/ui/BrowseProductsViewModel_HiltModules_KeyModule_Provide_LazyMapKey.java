package jp.co.zenvera.android.bargain.feature.browseproducts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model class name used as a multibinding key.
 */
@DaggerGenerated
@IdentifierNameString
public final class BrowseProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BrowseProductsViewModel keepFieldType;

  /**
   * Same string as the Binds key class. Both must change together with the view model's name or
   * package.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.browseproducts.ui.BrowseProductsViewModel";

}
