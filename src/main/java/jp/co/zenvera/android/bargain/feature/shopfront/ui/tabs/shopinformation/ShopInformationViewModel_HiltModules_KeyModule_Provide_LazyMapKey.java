/*
 * Holds ShopInformationViewModel's fully qualified name for the LazyClassKey on KeyModule.provide,
 * with a typed field that keeps a reference to the class.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShopInformationViewModel keepFieldType;

  /**
   * Must match the class named in KeyModule.provide's key and in the BindsModule key string.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.ShopInformationViewModel";
}
