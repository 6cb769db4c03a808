package jp.co.zenvera.android.bargain.feature.shopdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ShopDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name; it must match ShopDetailViewModel's package and class name.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.shopdetail.ui.ShopDetailViewModel";
}
