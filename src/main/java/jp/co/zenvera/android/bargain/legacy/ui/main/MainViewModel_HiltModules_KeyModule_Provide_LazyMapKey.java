package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the fully qualified name of {@link MainViewModel}, used as a lazy map key.
 */
@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds-module key. Both must stay equal to MainViewModel's fully qualified
   * name.
   */
  public static String mainViewModelClassName = "jp.co.zenvera.android.bargain.legacy.ui.main.MainViewModel";
}
