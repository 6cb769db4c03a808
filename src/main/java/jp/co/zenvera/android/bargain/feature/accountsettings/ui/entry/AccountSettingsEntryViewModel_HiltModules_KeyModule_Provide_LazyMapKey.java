/*
 * Holds the entry view model's fully qualified class name as the lazy key for the KeyModule
 * key-set entry. The typed field keeps that class referenced so the name stays tied to it.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Hilt generated code
@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountSettingsEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.AccountSettingsEntryViewModel";
}
