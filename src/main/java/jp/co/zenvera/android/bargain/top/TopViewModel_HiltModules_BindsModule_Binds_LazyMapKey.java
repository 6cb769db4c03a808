package jp.co.zenvera.android.bargain.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TopViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal TopViewModel's fully qualified name. A rename or move breaks the match.
   */
  public static String viewModelClassName = "jp.co.zenvera.android.bargain.top.TopViewModel";
}
