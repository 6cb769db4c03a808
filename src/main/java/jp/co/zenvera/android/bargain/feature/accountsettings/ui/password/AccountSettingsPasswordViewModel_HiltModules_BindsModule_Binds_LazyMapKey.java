/*
 * Supplies lazyClassKeyName, the fully qualified name that keys AccountSettingsPasswordViewModel
 * in the lazy class-keyed map; keepFieldType is only a typed reference that ties that string to
 * the class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountSettingsPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.password.AccountSettingsPasswordViewModel";
}
