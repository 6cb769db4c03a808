/*
 * Records ShopDetailViewModel's fully qualified name as the string for BindsModule's lazy class
 * key, beside a typed static field of that class.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShopDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShopDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shopdetail.ui.ShopDetailViewModel";
}
