/*
 * Names MemoShopEditViewModel by its fully qualified class name for the BindsModule's lazy class
 * key. The typed field keeps the class tied to that name.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MemoShopEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MemoShopEditViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.MemoShopEditViewModel";
}
