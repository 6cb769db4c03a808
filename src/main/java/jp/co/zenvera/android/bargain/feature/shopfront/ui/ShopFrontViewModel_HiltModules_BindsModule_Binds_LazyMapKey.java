package jp.co.zenvera.android.bargain.feature.shopfront.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopFrontViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal ShopFrontViewModel's fully qualified name, since it serves as the map key.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontViewModel";
}
