/*
 * Holds the class name used as the lazy map key for the BindsModule binding; the typed field keeps
 * SignUpViewModel referenced by that name.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.feature.signup.ui.SignUpViewModel";
}
