/*
 * Holds ShopFrontViewModel's fully qualified class name as a string, which is the form a
 * LazyClassKey map key takes for the BindsModule binding. The typed field keeps a reference to the
 * class itself.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopFrontViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShopFrontViewModel keepFieldType;

  /**
   * Must match the class named in the LazyClassKey on BindsModule.binds.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontViewModel";
}
