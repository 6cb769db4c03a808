package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Hilt generated code
@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.AccountSettingsEntryViewModel";
}
