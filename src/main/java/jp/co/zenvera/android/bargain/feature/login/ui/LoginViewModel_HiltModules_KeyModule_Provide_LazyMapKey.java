/*
 * Holds LoginViewModel's fully qualified name as the lazy key for the KeyModule key-set entry,
 * with a kept field referencing that class.
 */
package jp.co.zenvera.android.bargain.feature.login.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.login.ui.LoginViewModel";
}
