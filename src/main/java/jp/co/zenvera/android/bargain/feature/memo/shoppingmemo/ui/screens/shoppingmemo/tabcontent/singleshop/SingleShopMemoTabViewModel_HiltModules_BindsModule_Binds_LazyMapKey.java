/*
 * Holds the fully qualified name of SingleShopMemoTabViewModel as the string form of BindsModule's
 * lazy class key. The field typed as that class is marked so that the type is kept alongside the
 * name.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SingleShopMemoTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SingleShopMemoTabViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.SingleShopMemoTabViewModel";
}
