/*
 * Gives KeyModule's key-set entry its key as a class name string, identical to the string for
 * BindsModule's entry. The typed field marks AllMemoTabViewModel to be kept during shrinking.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AllMemoTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AllMemoTabViewModel keepFieldType;

  // Fully qualified view model class name, used as its map key.
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.AllMemoTabViewModel";
}
