package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WithdrawalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to be the view model's qualified name; the shrinker updates it together with the class.
   */
  public static String className = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal.WithdrawalViewModel";
}
