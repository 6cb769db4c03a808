package jp.co.zenvera.android.bargain.legacy.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified HomeViewModel name; must change with the class if it is moved or renamed.
   */
  public static String lazyMapKey = "jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeViewModel";
}
