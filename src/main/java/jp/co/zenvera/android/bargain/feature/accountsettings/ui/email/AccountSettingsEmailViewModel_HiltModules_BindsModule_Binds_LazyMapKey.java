package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Hilt generated code
@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, or the key lookup misses.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.AccountSettingsEmailViewModel";
}
