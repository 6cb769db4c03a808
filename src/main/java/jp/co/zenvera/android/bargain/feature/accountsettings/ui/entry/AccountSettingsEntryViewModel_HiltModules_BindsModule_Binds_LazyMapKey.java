package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Hilt generated code
@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, or the key lookup misses.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.AccountSettingsEntryViewModel";
}
