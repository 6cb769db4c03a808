package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the fully qualified name of {@link MainViewModel}, used as a lazy map key.
 */
@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  /**
   * Same string as the binds-module key. Both must stay equal to MainViewModel's fully qualified
   * name.
   */
  public static String lazyClassKeyName = "jp.co.zenvera.android.bargain.legacy.ui.main.MainViewModel";
}
