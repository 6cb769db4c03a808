/*
 * Holds ShopInformationViewModel's fully qualified class name as a string, the form of the
 * LazyClassKey used by BindsModule.binds. The typed field keeps a reference to the class itself.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShopInformationViewModel keepFieldType;

  /**
   * Must match the package and class of ShopInformationViewModel named in the BindsModule key.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.ShopInformationViewModel";
}
