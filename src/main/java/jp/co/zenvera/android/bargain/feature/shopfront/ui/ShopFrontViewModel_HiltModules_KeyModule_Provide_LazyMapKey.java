/*
 * Holds ShopFrontViewModel's fully qualified name for the LazyClassKey on KeyModule.provide. The
 * typed field keeps a reference to the class itself.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopFrontViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShopFrontViewModel keepFieldType;

  /**
   * Must match the class named in KeyModule.provide's LazyClassKey, and the BindsModule key
   * string.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontViewModel";
}
