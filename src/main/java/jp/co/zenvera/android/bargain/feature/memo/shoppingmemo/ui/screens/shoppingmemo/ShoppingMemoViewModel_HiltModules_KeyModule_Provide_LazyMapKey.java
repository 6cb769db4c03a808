/*
 * Holds the KeyModule's lazy class key for ShoppingMemoViewModel as its fully qualified name. It
 * must name the same class as the BindsModule key so that the key set and the ViewModel map refer
 * to the same entry.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingMemoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ShoppingMemoViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.ShoppingMemoViewModel";
}
