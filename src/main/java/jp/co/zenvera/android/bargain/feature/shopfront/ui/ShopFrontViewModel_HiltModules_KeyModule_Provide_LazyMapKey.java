package jp.co.zenvera.android.bargain.feature.shopfront.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopFrontViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class-name string as the binds key. Both must change if the view model is renamed or
   * moved.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontViewModel";
}
