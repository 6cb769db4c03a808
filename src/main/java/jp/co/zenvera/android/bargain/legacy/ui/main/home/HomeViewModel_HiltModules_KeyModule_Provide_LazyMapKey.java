package jp.co.zenvera.android.bargain.legacy.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same HomeViewModel name as the binds key; both must stay equal to the class name.
   */
  public static String lazyMapKey = "jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeViewModel";
}
