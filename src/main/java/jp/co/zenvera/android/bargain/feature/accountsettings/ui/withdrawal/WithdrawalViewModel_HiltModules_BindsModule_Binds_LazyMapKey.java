/*
 * Holds lazyClassKeyName, the fully qualified name keying WithdrawalViewModel in the lazy
 * class-keyed map; keepFieldType is a typed reference that ties the string to the class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WithdrawalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WithdrawalViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal.WithdrawalViewModel";
}
