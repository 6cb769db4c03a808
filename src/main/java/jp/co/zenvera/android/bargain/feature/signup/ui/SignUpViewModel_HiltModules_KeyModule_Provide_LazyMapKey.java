/*
 * Holds the class name used as the lazy map key for KeyModule's key-set entry, with a typed field
 * keeping SignUpViewModel tied to that name.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.signup.ui.SignUpViewModel";
}
