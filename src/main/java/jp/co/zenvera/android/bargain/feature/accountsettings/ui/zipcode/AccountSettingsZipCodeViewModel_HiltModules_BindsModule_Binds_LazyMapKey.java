package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsZipCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; the annotation lets the shrinker rewrite it
   * on a rename.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.AccountSettingsZipCodeViewModel";
}
