package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountSettingsPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; the annotation lets the shrinker rewrite it
   * when the class is renamed.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.password.AccountSettingsPasswordViewModel";
}
