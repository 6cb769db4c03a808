/*
 * Holds lazyClassKeyName, the fully qualified name keying WithdrawalViewModel for the key-set
 * entry; keepFieldType is a typed reference that ties the string to the class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WithdrawalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WithdrawalViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal.WithdrawalViewModel";
}
