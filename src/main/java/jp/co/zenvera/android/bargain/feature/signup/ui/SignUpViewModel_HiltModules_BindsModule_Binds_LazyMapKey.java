package jp.co.zenvera.android.bargain.feature.signup.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SignUpViewModel's fully qualified name; update it on rename or move.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.signup.ui.SignUpViewModel";
}
