/*
 * Holds the class name used as the lazy map key for the BindsModule entry, plus a typed field that
 * keeps ShoppingMemoSettingsViewModel tied to that name during shrinking.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingMemoSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShoppingMemoSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui.ShoppingMemoSettingsViewModel";
}
