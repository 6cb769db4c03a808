package jp.co.zenvera.android.bargain.feature.shopdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ShopDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class name as the BindsModule key; both must change together.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.shopdetail.ui.ShopDetailViewModel";
}
