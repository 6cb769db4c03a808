/*
 * Supplies lazyClassKeyName, the fully qualified name that keys AccountSettingsZipCodeViewModel in
 * the lazy class-keyed map; keepFieldType is only a typed reference that ties that string to the
 * class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsZipCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountSettingsZipCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.AccountSettingsZipCodeViewModel";
}
