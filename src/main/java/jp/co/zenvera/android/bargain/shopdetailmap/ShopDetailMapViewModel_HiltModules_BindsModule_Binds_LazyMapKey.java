package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopDetailMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapViewModel";
}
