package jp.co.zenvera.android.bargain.feature.signup.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class name as the binds key; both must change together.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.feature.signup.ui.SignUpViewModel";
}
