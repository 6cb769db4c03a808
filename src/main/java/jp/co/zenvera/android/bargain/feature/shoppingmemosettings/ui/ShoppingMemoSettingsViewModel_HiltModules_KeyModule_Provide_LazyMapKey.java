package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingMemoSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match ShoppingMemoSettingsViewModel's fully qualified name exactly.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui.ShoppingMemoSettingsViewModel";
}
