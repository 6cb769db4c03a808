package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to ShopInformationViewModel's fully qualified name, which serves as the map
   * key.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.ShopInformationViewModel";
}
