/*
 * Holds the view model's fully qualified class name as the lazy key for the BindsModule map entry.
 * The typed field keeps that class referenced so the name stays matched to it.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Hilt generated code
@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountSettingsEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.AccountSettingsEmailViewModel";
}
