package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingMemoSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of ShoppingMemoSettingsViewModel as a string, which must change if the
   * class moves.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui.ShoppingMemoSettingsViewModel";
}
