package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsZipCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to match the view model's qualified name; the shrinker rewrites it along with any class
   * rename.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.AccountSettingsZipCodeViewModel";
}
