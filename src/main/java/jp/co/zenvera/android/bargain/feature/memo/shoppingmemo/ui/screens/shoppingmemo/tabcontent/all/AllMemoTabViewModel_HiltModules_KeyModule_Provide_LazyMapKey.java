package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The name is kept as a string, not a class reference. It must match the view model's fully
 * qualified name.
 */
@IdentifierNameString
@DaggerGenerated
public final class AllMemoTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name, used as its map key.
  public static String className = "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.AllMemoTabViewModel";
}
