/*
 * Holds the class name used as the lazy map key for the BindsModule entry, plus a typed field that
 * keeps that class tied to the name when code is shrunk.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopNowSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShopNowSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.ShopNowSettingViewModel";
}
