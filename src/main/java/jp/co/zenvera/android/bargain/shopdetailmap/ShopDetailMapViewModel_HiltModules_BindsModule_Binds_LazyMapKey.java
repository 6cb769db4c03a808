/*
 * Holds the view model's class name as a string next to a typed field. This lets BindsModule's
 * lazy class key name the class without loading it.
 */
package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopDetailMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShopDetailMapViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapViewModel";
}
