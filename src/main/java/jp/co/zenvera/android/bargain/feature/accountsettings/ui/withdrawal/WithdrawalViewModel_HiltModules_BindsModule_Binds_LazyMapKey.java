package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WithdrawalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay the view model's exact qualified name; the annotation keeps it in step with renames.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal.WithdrawalViewModel";
}
